package unnamed;

/**
 * Sums the hash codes of the entries of a byte-keyed int map: the key's hash as the map computes
 * it, xor the value's hash.
 */
final class EntryHashProcedure implements ByteIntPredicate {
	private final ByteHash owner;
	private int hashCode;

	EntryHashProcedure(final ByteHash owner) {
		this.owner = owner;
	}

	@Override
	public boolean test(final byte key, final int value) {
		// The key is hashed through the owner, the value through Hashing; the sum wraps and
		// ignores order.
		this.hashCode += this.owner.computeHashCode(key) ^ Hashing.hash(value);
		return true;
	}

	public int getHashCode() {
		return this.hashCode;
	}
}
