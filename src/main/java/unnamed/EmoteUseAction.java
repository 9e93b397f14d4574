package unnamed;

/**
 * How the player asked for an emote.
 */
public enum EmoteUseAction {
    /** typed as a chat command */
    CHAT_COMMAND
}
