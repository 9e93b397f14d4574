package unnamed;

/**
 * The sender of a chat command (ChatCommandContext.getSender), as the command hands it on.
 */
public interface MessageInbox {
}
