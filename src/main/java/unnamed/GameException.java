/*
 * Game-level exception that adds no behaviour, passing message and cause combinations straight
 * through to BaseException's constructors.
 */
package unnamed;

public class GameException extends BaseException {
    public GameException() {
    }

    public GameException(String message) {
        super(message);
    }

    public GameException(String message, Throwable cause) {
        super(message, cause);
    }

    public GameException(Throwable cause) {
        super(cause);
    }
}
