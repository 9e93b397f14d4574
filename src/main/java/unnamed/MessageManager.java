package unnamed;

/**
 * Shows the player the error of a numbered code in the chat (StatusHandler's refused fight
 * joins): the text of the key "error." followed by the code, filled with the arguments, at the
 * chat level given (3: the errors', as ChatUtils.showError).
 */
public final class MessageManager
{
	/** The start of the text keys of the error codes (guessed: no file gives them). */
	public static final String ERROR_KEY_PREFIX = "error.";

	private static final MessageManager INSTANCE = new MessageManager();

	private MessageManager()
	{
	}

	public static MessageManager getInstance()
	{
		return INSTANCE;
	}

	public void show(final int errorCode, final int level, final Object[] args)
	{
		// For example, code 42 looks up the key "error.42", fills it with args and sends it at the
		// given level.
		ChatCommandManager.getInstance().send(LocalizationManager.getInstance().getString(ERROR_KEY_PREFIX + errorCode, args), level);
	}

	/** Shows the error of the code (show), under the name the item actions call. */
	public void send(final int errorCode, final int level, final Object[] args)
	{
		this.show(errorCode, level, args);
	}
}
