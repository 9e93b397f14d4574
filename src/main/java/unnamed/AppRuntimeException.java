package unnamed;

/**
 * Unchecked exception of the application.
 */
public class AppRuntimeException extends RuntimeException {
    /**
     * Constructor with message.
     * @param message Error message.
     */
    public AppRuntimeException(String message) {
        // Unchecked, so callers need not declare it.
        super(message);
    }

    /**
     * Constructor with message and cause.
     * @param message Error message.
     * @param cause Underlying cause.
     */
    public AppRuntimeException(String message, Throwable cause) {
        // The cause is kept, so the underlying stack trace is preserved.
        super(message, cause);
    }
}
