package unnamed;

/**
 * A hash table with byte keys (see ByteHash).
 */
public abstract class ByteShortHashBase extends ByteHash {

	/**
	 * Each constructor hands its arguments to ByteHash unchanged; this class adds no members.
	 */
	public ByteShortHashBase() {
		super();
	}

	public ByteShortHashBase(final int initialCapacity) {
		super(initialCapacity);
	}

	public ByteShortHashBase(final int initialCapacity, final float loadFactor) {
		super(initialCapacity, loadFactor);
	}

	public ByteShortHashBase(final ByteHashingStrategy strategy) {
		super(strategy);
	}

	public ByteShortHashBase(final int initialCapacity, final ByteHashingStrategy strategy) {
		super(initialCapacity, strategy);
	}

	public ByteShortHashBase(final int initialCapacity, final float loadFactor, final ByteHashingStrategy strategy) {
		super(initialCapacity, loadFactor, strategy);
	}
}
