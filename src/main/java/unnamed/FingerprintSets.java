package unnamed;

/**
 * Sets of id fingerprints ({@link FingerprintUtils#fingerprintOf(long)}).
 */
public final class FingerprintSets {

	/**
	 * Fingerprints of the script ids whose runs {@link DuplicateTracker} holds
	 * back within its time window. The client sources name no such script, so
	 * the set is empty and every run is allowed.
	 */
	public static final long[] TRACKED = new long[0];

	/**
	 * No instances; the class only holds fingerprint arrays such as TRACKED.
	 */
	private FingerprintSets() {
	}

}
