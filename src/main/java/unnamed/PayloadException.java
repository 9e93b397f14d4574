/*
 * Checked exception that carries only a message, with no cause.
 */
package unnamed;

public class PayloadException extends Exception {
    public PayloadException(String message) {
        super(message);
    }
}
