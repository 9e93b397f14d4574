package unnamed;

/**
 * Sums the hash codes of the keys it is given, as the table hashes them.
 */
public class HashCodeProcedure<E> implements Acceptor<E> {
	private final SentinelKeys<E> owner;
	private int hash;

	public HashCodeProcedure(final SentinelKeys<E> owner) {
		this.owner = owner;
	}

	@Override
	public boolean accept(final E key) {
		this.hash += this.owner.computeHashCode(key);
		return true;
	}

	public int getHash() {
		return this.hash;
	}
}
