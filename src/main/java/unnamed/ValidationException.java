/*
 * A checked exception that carries only a message, so callers must declare or catch it.
 */
package unnamed;

public class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }
}
