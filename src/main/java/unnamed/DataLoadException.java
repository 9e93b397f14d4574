/*
 * Checked exception that only wraps a cause.
 */
package unnamed;

public class DataLoadException extends Exception {
	public DataLoadException(final Throwable cause) {
		super(cause);
	}
}
