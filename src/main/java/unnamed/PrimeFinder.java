package unnamed;

/**
 * Finds prime capacities for the hash tables: a prime table size keeps double hashing probes
 * visiting every slot.
 */
public final class PrimeFinder {

	private PrimeFinder() {
	}

	/**
	 * The smallest prime not below the given value (2 for anything below 2); Integer.MAX_VALUE,
	 * itself a prime, when none fits in an int.
	 */
	public static int nextPrime(final int desired) {
		if (desired <= 2) {
			return 2;
		}
		// Starts at an odd number, since no even number above 2 is prime; for example 10 starts at
		// 11.
		int candidate = (desired & 1) == 0 ? desired + 1 : desired;
		while (candidate > 0) {
			if (isPrime(candidate)) {
				return candidate;
			}
			candidate += 2;
		}
		return Integer.MAX_VALUE;
	}

	public static boolean isPrime(final int value) {
		if (value < 2) {
			return false;
		}
		if (value < 4) {
			return true;
		}
		if ((value & 1) == 0 || value % 3 == 0) {
			return false;
		}
		// Every prime above 3 is 6k±1, so only divisor and divisor + 2 are tried; a long keeps
		// divisor * divisor from overflowing.
		for (long divisor = 5; divisor * divisor <= value; divisor += 6) {
			if (value % divisor == 0 || value % (divisor + 2) == 0) {
				return false;
			}
		}
		return true;
	}
}
