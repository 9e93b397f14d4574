package unnamed;

/**
 * Sums the hash codes of the entries it is given: the key's hash as its table computes it, xor
 * the value's hash.
 */
public class HashProcedure implements ShortMatcher, LongBytePredicate {
	private final Object owner;
	private int hash;

	/**
	 * @param owner the table whose entries are summed (a short or long key table).
	 */
	public HashProcedure(final Object owner) {
		this.owner = owner;
	}

	@Override
	public boolean matches(final short key, final short value) {
		final int keyHash = this.owner instanceof AbstractShortHashSet ? ((AbstractShortHashSet) this.owner).hash(key) : Hashing.hashShort(key);
		this.hash += keyHash ^ Hashing.hashShort(value);
		return true;
	}

	@Override
	public boolean accept(final long key, final byte value) {
		final int keyHash = this.owner instanceof HashType ? ((HashType) this.owner).computeHashCode(key) : Hashing.hash(key);
		this.hash += keyHash ^ Hashing.hashByte(value);
		return true;
	}

	public int getHash() {
		return this.hash;
	}

	public int getHashCode() {
		return this.hash;
	}
}
