package unnamed;

/**
 * Sums the hash codes of the entries (or keys) it is given: the key's hash as its table computes
 * it, xor the value's hash.
 */
public class HashCodeProcedure<E> implements Acceptor<E>, IdPairPredicate, ShortLongHandler {
	private final Object owner;
	private int hash;

	/**
	 * @param owner the table whose entries are summed (an object, long or short key table).
	 */
	public HashCodeProcedure(final Object owner) {
		this.owner = owner;
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean accept(final E key) {
		// A SentinelKeys table hashes its own keys, so the sum agrees with that table's hashing.
		this.hash += this.owner instanceof SentinelKeys ? ((SentinelKeys<E>) this.owner).computeHashCode(key) : Hashing.hash(key);
		// Always true, so the walk covers every entry.
		return true;
	}

	@Override
	public boolean matches(final long key, final long value) {
		// Same rule for long keys: a HashType table hashes the key itself.
		final int keyHash = this.owner instanceof HashType ? ((HashType) this.owner).computeHashCode(key) : Hashing.hash(key);
		this.hash += keyHash ^ Hashing.hash(value);
		return true;
	}

	@Override
	public boolean accept(final short key, final long value) {
		final int keyHash = this.owner instanceof AbstractShortHashSet ? ((AbstractShortHashSet) this.owner).hash(key) : Hashing.hashShort(key);
		this.hash += keyHash ^ Hashing.hash(value);
		return true;
	}

	/**
	 * getHash and getHashCode return the same sum.
	 */
	public int getHash() {
		return this.hash;
	}

	public int getHashCode() {
		return this.hash;
	}
}
