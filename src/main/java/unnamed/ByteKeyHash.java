package unnamed;

/**
 * A hash table with byte keys (see ByteHash).
 */
public abstract class ByteKeyHash extends ByteHash {

	/**
	 * Every constructor passes its arguments unchanged to ByteHash, which gives a null strategy
	 * the identity hash.
	 */
	public ByteKeyHash() {
		super();
	}

	public ByteKeyHash(final int initialCapacity) {
		super(initialCapacity);
	}

	public ByteKeyHash(final int initialCapacity, final float loadFactor) {
		super(initialCapacity, loadFactor);
	}

	public ByteKeyHash(final ByteHashingStrategy strategy) {
		super(strategy);
	}

	public ByteKeyHash(final int initialCapacity, final ByteHashingStrategy strategy) {
		super(initialCapacity, strategy);
	}

	public ByteKeyHash(final int initialCapacity, final float loadFactor, final ByteHashingStrategy strategy) {
		super(initialCapacity, loadFactor, strategy);
	}
}
