package unnamed;

/**
 * Gives the current time, in milliseconds.
 */
public interface MillisClock {
	/**
	 * No origin or resolution is fixed here; each implementation sets both.
	 */
	long now();
}
