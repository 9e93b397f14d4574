package unnamed;

import java.io.IOException;

/**
 * Raised on an attempt to change a value that can no longer change.
 */
public class ImmutableValueException extends IOException {
	private static final long serialVersionUID = 1L;

	/**
	 * Being an IOException, it is checked: callers must catch or declare it.
	 */
	public ImmutableValueException() {
		super();
	}

	public ImmutableValueException(final String message) {
		super(message);
	}
}
