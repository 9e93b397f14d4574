/*
 * Unchecked exception with a message and an optional cause, so throwers need not declare it.
 */
package unnamed;

public class HavenWorldException extends RuntimeException {
    public HavenWorldException(final String message) {
        super(message);
    }
    
    public HavenWorldException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
