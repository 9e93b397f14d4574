package unnamed;

/**
 * Base of the open-addressing hash tables whose keys are bytes. The keys sit in keys, the slot
 * states in states; collisions are resolved by double hashing over a prime capacity.
 * <p>
 * indexOf gives the slot of a key, -1 when it is absent; insertionIndex gives the slot to put a
 * key in, or -slot-1 when the key is already there.
 */
public abstract class ByteHash extends PrimitiveHash {
	/**
	 * Each key hashes to its own signed value; the sign is masked off where the hash is used.
	 */
	private static final ByteHashingStrategy DEFAULT_STRATEGY = value -> value;

	protected transient byte[] keys;
	protected ByteHashingStrategy hashingStrategy;

	public ByteHash() {
		this(DEFAULT_INITIAL_CAPACITY, DEFAULT_LOAD_FACTOR, null);
	}

	public ByteHash(final int initialCapacity) {
		this(initialCapacity, DEFAULT_LOAD_FACTOR, null);
	}

	public ByteHash(final int initialCapacity, final float loadFactor) {
		this(initialCapacity, loadFactor, null);
	}

	public ByteHash(final ByteHashingStrategy strategy) {
		this(DEFAULT_INITIAL_CAPACITY, DEFAULT_LOAD_FACTOR, strategy);
	}

	public ByteHash(final int initialCapacity, final ByteHashingStrategy strategy) {
		this(initialCapacity, DEFAULT_LOAD_FACTOR, strategy);
	}

	public ByteHash(final int initialCapacity, final float loadFactor, final ByteHashingStrategy strategy) {
		super(initialCapacity, loadFactor);
		// A null strategy falls back to the identity hash.
		this.hashingStrategy = strategy != null ? strategy : DEFAULT_STRATEGY;
	}

	/** The hash of a key, as the strategy gives it. */
	public int computeHashCode(final byte key) {
		// The table is set up from the super constructor, before the strategy is assigned.
		return this.hashingStrategy != null ? this.hashingStrategy.computeHashCode(key) : key;
	}

	@Override
	public Object clone() {
		final ByteHash copy = (ByteHash) super.clone();
		// The copy gets its own key array, so its inserts and removals do not write into this
		// table's keys.
		copy.keys = this.keys.clone();
		return copy;
	}

	@Override
	protected int allocateCapacity(final int initialCapacity) {
		final int capacity = super.allocateCapacity(initialCapacity);
		// Keys are sized to the capacity the superclass chose, so keys[i] always pairs with
		// states[i].
		this.keys = new byte[capacity];
		return capacity;
	}

	@Override
	protected void removeSlot(final int index) {
		this.keys[index] = 0;
		super.removeSlot(index);
	}

	public boolean contains(final byte key) {
		return indexOf(key) >= 0;
	}

	/**
	 * The slot that holds the key, or -1 when the key is absent.
	 */
	protected int indexOf(final byte key) {
		final byte[] states = this.states;
		final byte[] set = this.keys;
		final int length = states.length;
		// Clearing the sign bit keeps the start slot non-negative. With the identity hash, key -3
		// gives 2147483645, then % length.
		final int hash = computeHashCode(key) & 0x7fffffff;
		int index = hash % length;
		// A removed slot does not end the search, since the key may lie further along the chain.
		// Only a free slot or the key does.
		if (states[index] != FREE && (states[index] == REMOVED || set[index] != key)) {
			final int probe = probe(hash, length);
			do {
				// Steps backward by the probe, wrapping past 0. The loop ends only at the key or a
				// free slot, so the table must always keep a free slot.
				index -= probe;
				if (index < 0) {
					index += length;
				}
			} while (states[index] != FREE && (states[index] == REMOVED || set[index] != key));
		}
		return states[index] == FREE ? -1 : index;
	}

	protected int index(final byte key) {
		return indexOf(key);
	}

	/**
	 * The slot to put the key in; -slot-1 when the key is already in that slot. A removed slot met
	 * on the way is reused when the key is not found further on.
	 */
	protected int insertionIndex(final byte key) {
		final byte[] states = this.states;
		final byte[] set = this.keys;
		final int length = states.length;
		final int hash = computeHashCode(key) & 0x7fffffff;
		int index = hash % length;
		if (states[index] == FREE) {
			return index;
		}
		if (states[index] == FULL && set[index] == key) {
			return -index - 1;
		}
		final int probe = probe(hash, length);
		do {
			index -= probe;
			if (index < 0) {
				index += length;
			}
		} while (states[index] == FULL && set[index] != key);
		// The first pass stops at the key or the first slot that is not full. A removed slot found
		// there is remembered, and the search goes on to rule out the key further along before
		// that slot is reused.
		if (states[index] == REMOVED) {
			final int firstRemoved = index;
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

	/** Gives each key to the filter until it answers false; false when it did. */
	public boolean forEach(final ByteFilter filter) {
		final byte[] states = this.states;
		final byte[] set = this.keys;
		// Slots are visited from the highest index down, so the order follows the table, not
		// insertion.
		for (int i = set.length; i-- > 0; ) {
			if (states[i] == FULL && !filter.accept(set[i])) {
				return false;
			}
		}
		return true;
	}

	public boolean forEachKey(final ByteFilter filter) {
		final byte[] states = this.states;
		final byte[] set = this.keys;
		for (int i = set.length; i-- > 0; ) {
			if (states[i] == FULL && !filter.accept(set[i])) {
				return false;
			}
		}
		return true;
	}

	public boolean allKeysMatch(final ByteFilter filter) {
		final byte[] states = this.states;
		final byte[] set = this.keys;
		for (int i = set.length; i-- > 0; ) {
			if (states[i] == FULL && !filter.accept(set[i])) {
				return false;
			}
		}
		return true;
	}
}
