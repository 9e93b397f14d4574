/*
 * Unchecked exception that takes a message, a cause or both, and passes them unchanged to the
 * matching RuntimeException constructor.
 */
package unnamed;

public class ClientRuntimeException extends RuntimeException {
	private static final long serialVersionUID = 20091223L;

	public ClientRuntimeException(String message) {
		super(message);
	}

	public ClientRuntimeException(Throwable cause) {
		super(cause);
	}

	public ClientRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}
}
