package unnamed;

/**
 * The chat channel the player has chosen to speak on (SetChannelAction), published to the
 * interface as "selectedChatChannel".
 */
public class ChannelSelector {
    private String channel;

    public void setChannel(final String channel) {
        this.channel = channel;
        // Published on every call, also when the channel is unchanged, and a null channel is
        // published as it is.
        PropertyBus.getInstance().setProperty("selectedChatChannel", channel);
    }
}
