package unnamed;

/**
 * Sums the hash codes of the entries it is given (the key's hash, as the map computes it, xor the
 * value's).
 */
class HashVisitor implements IntFloatVisitor {
	private final IntFloatHashMap map;
	private int hashCode;

	HashVisitor(final IntFloatHashMap map) {
		this.map = map;
	}

	@Override
	public boolean visitEntry(final int key, final float value) {
		// The float is hashed through Hashing.hash(float); summing keeps the order of entries
		// irrelevant and overflow wraps.
		this.hashCode += this.map.computeHashCode(key) ^ Hashing.hash(value);
		return true;
	}

	public int getHashCode() {
		return this.hashCode;
	}
}
