package unnamed;

/**
 * Timed entries carry a millisecond time and report their own expiry.
 */
public interface TimedObject extends Identifiable {

	long getTimeMillis();

	/**
	 * return true if this timed object is expired
	 *
	 * @return true if this object is expired
	 */
	boolean isExpired();
}
