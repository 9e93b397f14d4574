package unnamed;

/**
 * Saved data that does not read as what it should be.
 */
public class DeserializationException extends Exception {
    private static final long serialVersionUID = 1L;

    public DeserializationException(final String message) {
        // Carries only a message; no constructor here takes a cause.
        super(message);
    }
}
