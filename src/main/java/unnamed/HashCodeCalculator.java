package unnamed;

/**
 * Sums the hash codes of the entries it is given (the key's hash, as the map computes it, xor the
 * value's).
 */
class HashCodeCalculator implements IntPairMatcher {
	private final IntIntMap map;
	private int hashCode;

	HashCodeCalculator(final IntIntMap map) {
		this.map = map;
	}

	@Override
	public boolean matches(final int key, final int value) {
		// Addition ignores order, so equal tables give equal sums whatever their slot layout;
		// overflow wraps.
		this.hashCode += this.map.computeHashCode(key) ^ Hashing.hash(value);
		return true;
	}

	public int getHashCode() {
		return this.hashCode;
	}
}
