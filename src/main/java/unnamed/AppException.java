/*
 * Application exception that only forwards each constructor form to BaseException.
 */
package unnamed;

public class AppException extends BaseException {

	public AppException() {
		super();
	}

	public AppException(String message, Throwable cause) {
		super(message, cause);
	}

	public AppException(String message) {
		super(message);
	}

	public AppException(Throwable cause) {
		super(cause);
	}
}
