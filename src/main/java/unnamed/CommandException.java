package unnamed;

/**
 * Raised when a command, a task or its configuration fails.
 */
public class CommandException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Never null: the constructors keep it at UNKNOWN when no place is given.
	 */
	private LocatorWrapper location = LocatorWrapper.UNKNOWN;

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

	/** A failure at a place of a build file. */
	public CommandException(final String message, final LocatorWrapper location) {
		super(message);
		this.location = location != null ? location : LocatorWrapper.UNKNOWN;
	}

	public LocatorWrapper getLocation() {
		return this.location;
	}

	/** The message, after the place it concerns when that is known. */
	@Override
	public String toString() {
		// This relies on location never being null.
		return this.location.toString() + super.toString();
	}
}
