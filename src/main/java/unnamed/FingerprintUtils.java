package unnamed;

/**
 * Fingerprints of 64-bit ids: a well-spread 64-bit hash, so that ids can be
 * kept in small sets of fingerprints (see {@link FingerprintSets}).
 */
public final class FingerprintUtils {

	private FingerprintUtils() {
	}

	/**
	 * 64-bit finalizer mix: each bit of the id changes about half the bits of
	 * the fingerprint, and different ids give different fingerprints.
	 */
	public static long fingerprintOf(final long id) {
		long h = id;
		// Each step is invertible: either a xor with its own shifted high bits, or a
		// multiplication by an odd constant modulo 2^64.
		h ^= h >>> 33;
		h *= 0xff51afd7ed558ccdL;
		h ^= h >>> 33;
		h *= 0xc4ceb9fe1a85ec53L;
		h ^= h >>> 33;
		return h;
	}

}
