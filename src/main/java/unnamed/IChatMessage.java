package unnamed;

/**
 * A chat message a chat command makes from its arguments (ChatCommandContext.resolve) and sends.
 */
public interface IChatMessage {
}
