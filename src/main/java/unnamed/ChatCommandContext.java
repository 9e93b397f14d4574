package unnamed;

/**
 * What a chat command (CommandHandler) runs in: who sent it, how its arguments become a chat
 * message for that sender, and how the message goes out.
 */
public interface ChatCommandContext {
	MessageInbox getSender();

	/**
	 * Builds the message for the given sender; sending is a separate step.
	 */
	IChatMessage resolve(String[] args, MessageInbox sender, boolean flag);

	void send(IChatMessage message);
}
