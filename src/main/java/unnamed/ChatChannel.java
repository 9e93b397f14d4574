package unnamed;

/**
 * The player's answer to a proposal sent through a nation (DialogSendListener, ClientNation.send).
 * No file gives the values: yes is 1, no is 0.
 */
public final class ChatChannel {
    /**
     * Sent as raw bytes, so changing them changes what is sent.
     */
    public static final byte REFUSE = 0;
    public static final byte ACCEPT = 1;

    private ChatChannel() {
    }
}
