package unnamed;

/**
 * Raised when an element is given an attribute it does not know.
 */
public class UnsupportedAttributeException extends CommandException {
	private static final long serialVersionUID = 1L;

	private final String attribute;

	public UnsupportedAttributeException(final String message, final String attribute) {
		super(message);
		// Kept apart from the message; getAttribute returns it as given, null included.
		this.attribute = attribute;
	}

	/** The attribute that is not supported. */
	public String getAttribute() {
		return this.attribute;
	}
}
