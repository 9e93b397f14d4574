package unnamed;

/**
 * Base of the open-addressing hash tables whose keys are longs. The keys sit in keys, the slot
 * states in states; collisions are resolved by double hashing over a prime capacity.
 * <p>
 * indexOfKey (also named indexOf and index) gives the slot of a key, -1 when it is absent; findSlot (also
 * named insertionIndex) gives the slot to put a key in, or -slot-1 when the key is already there.
 */
public abstract class HashType extends PrimitiveHash {
	/**
	 * The default hashes a long by xor-ing its high 32 bits into its low 32.
	 */
	private static final IndexLookup DEFAULT_LOOKUP = Hashing::hash;

	protected transient long[] keys;
	protected IndexLookup hashingStrategy;

	public HashType() {
		this(DEFAULT_INITIAL_CAPACITY, DEFAULT_LOAD_FACTOR, null);
	}

	public HashType(final int initialCapacity) {
		this(initialCapacity, DEFAULT_LOAD_FACTOR, null);
	}

	public HashType(final int initialCapacity, final float loadFactor) {
		this(initialCapacity, loadFactor, null);
	}

	public HashType(final IndexLookup strategy) {
		this(DEFAULT_INITIAL_CAPACITY, DEFAULT_LOAD_FACTOR, strategy);
	}

	public HashType(final int initialCapacity, final IndexLookup strategy) {
		this(initialCapacity, DEFAULT_LOAD_FACTOR, strategy);
	}

	public HashType(final int initialCapacity, final float loadFactor, final IndexLookup strategy) {
		super(initialCapacity, loadFactor);
		// A null strategy falls back to the default.
		this.hashingStrategy = strategy != null ? strategy : DEFAULT_LOOKUP;
	}

	/** The hash of a key, as the strategy gives it. */
	public int computeHashCode(final long key) {
		// The table is set up from the super constructor, before the strategy is assigned.
		return this.hashingStrategy != null ? this.hashingStrategy.indexOf(key) : Hashing.hash(key);
	}

	@Override
	public Object clone() {
		final HashType copy = (HashType) super.clone();
		// The keys array is copied, so writes to the clone do not reach this table's keys.
		copy.keys = this.keys.clone();
		return copy;
	}

	@Override
	protected int allocateCapacity(final int initialCapacity) {
		final int capacity = super.allocateCapacity(initialCapacity);
		// The keys are sized to the capacity super picks, so a slot index is valid in both keys
		// and states.
		this.keys = new long[capacity];
		return capacity;
	}

	@Override
	protected void removeAt(final int index) {
		// The key is cleared before super marks the slot, so removed slots hold 0.
		this.keys[index] = 0L;
		super.removeAt(index);
	}

	public boolean contains(final long key) {
		return indexOfKey(key) >= 0;
	}

	/**
	 * The slot that holds the key, or -1 when the key is absent.
	 */
	protected int indexOfKey(final long key) {
		final byte[] states = this.states;
		final long[] set = this.keys;
		final int length = states.length;
		// The sign bit is masked so that % gives a slot in 0..length-1, e.g. -7 becomes
		// 0x7ffffff9.
		final int hash = computeHashCode(key) & 0x7fffffff;
		int index = hash % length;
		// Removed slots do not end the search; it runs until a FREE slot or the key. The table
		// must always keep a FREE slot, or an absent key probes forever.
		if (states[index] != FREE && (states[index] == REMOVED || set[index] != key)) {
			final int probe = probe(hash, length);
			do {
				// Steps down by probe and wraps past 0 to the top of the table.
				index -= probe;
				if (index < 0) {
					index += length;
				}
			} while (states[index] != FREE && (states[index] == REMOVED || set[index] != key));
		}
		// Stopping on a FREE slot means the key is absent.
		return states[index] == FREE ? -1 : index;
	}

	protected int indexOf(final long key) {
		return indexOfKey(key);
	}

	protected int index(final long key) {
		return indexOfKey(key);
	}

	/**
	 * The slot to put the key in; -slot-1 when the key is already in that slot. A removed slot met
	 * on the way is reused when the key is not found further on.
	 */
	protected int findSlot(final long key) {
		final byte[] states = this.states;
		final long[] set = this.keys;
		final int length = states.length;
		final int hash = computeHashCode(key) & 0x7fffffff;
		int index = hash % length;
		if (states[index] == FREE) {
			return index;
		}
		if (states[index] == FULL && set[index] == key) {
			// -index-1 keeps slot 0 apart from a free slot: a key at slot 0 gives -1.
			return -index - 1;
		}
		final int probe = probe(hash, length);
		do {
			index -= probe;
			if (index < 0) {
				index += length;
			}
		} while (states[index] == FULL && set[index] != key);
		if (states[index] == REMOVED) {
			final int firstRemoved = index;
			// After a removed slot the search goes on, so a key further along is not inserted
			// twice; if it is not found, the first removed slot is reused.
			while (states[index] != FREE && (states[index] == REMOVED || set[index] != key)) {
				index -= probe;
				if (index < 0) {
					index += length;
				}
			}
			return states[index] == FULL ? -index - 1 : firstRemoved;
		}
		return states[index] == FULL ? -index - 1 : index;
	}

	protected int insertionIndex(final long key) {
		return findSlot(key);
	}

	/**
	 * Gives each key to the filter until it answers false; false when it did.
	 */
	public boolean forEach(final LongFilter filter) {
		final byte[] states = this.states;
		final long[] set = this.keys;
		// Goes from the last slot down, so keys come in slot order, not insertion order.
		for (int i = set.length; i-- > 0; ) {
			if (states[i] == FULL && !filter.accepts(set[i])) {
				return false;
			}
		}
		return true;
	}
}
