package unnamed;

/**
 * Sums the hash codes of the entries it is given (the key's hash, as the map computes it, xor the
 * value's).
 */
class HashingProcedure implements LongIntProcedure {
	private final LongIntHashMap map;
	private int hashCode;

	HashingProcedure(final LongIntHashMap map) {
		this.map = map;
	}

	@Override
	public boolean execute(final long key, final int value) {
		// Summed so order does not matter; overflow wraps.
		this.hashCode += this.map.computeHashCode(key) ^ Hashing.hash(value);
		return true;
	}

	public int getHashCode() {
		return this.hashCode;
	}
}
