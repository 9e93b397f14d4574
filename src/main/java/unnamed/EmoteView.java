package unnamed;

/**
 * An item of the emotes inventory's grids (EmotesInventoryHandler): whether the player may use it,
 * and the chat text that plays it.
 */
public interface EmoteView {
    boolean isEnabled();

    /**
     * The chat text that plays the emote when it is sent as input.
     */
    String getText();
}
