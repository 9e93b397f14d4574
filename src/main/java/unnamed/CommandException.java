package unnamed;

/**
 * Raised when a command, a task or its configuration fails.
 */
public class CommandException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public CommandException() {
		super();
	}

	public CommandException(final String message) {
		super(message);
	}

	public CommandException(final Throwable cause) {
		super(cause);
	}

	public CommandException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
