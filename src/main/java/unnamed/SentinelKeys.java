package unnamed;

import java.util.Arrays;

/**
 * Base of the open-addressing hash tables whose keys are objects. The keys sit in slots; a slot
 * that never held a key holds FREE, a slot whose key was removed holds REMOVED. Collisions are
 * resolved by double hashing over a prime capacity.
 * <p>
 * index gives the slot of a key (-1 when it is absent); insertionIndex gives the slot to put a
 * key in, or -slot-1 when the key is already there.
 * <p>
 * Subclasses name some hooks in several ways: allocate, setUp and computeCapacity size the
 * table; postInsert, postInsertHook, afterInsert and noteInsert follow an insert;
 * suspendCompaction, beginFiltering and disableAutoCompaction (and resumeCompaction,
 * endFiltering and reenableAutoCompaction) hold back (and let go) the compaction while many keys
 * are removed; reportKeyConflict, throwContractViolation, reportDuplicateKey, onDuplicateKey and
 * relocate report two keys that are equal but hash differently.
 */
public abstract class SentinelKeys<K> extends AbstractHashCollection {

	/**
	 * Markers are compared with == only, so a key's equals is never called against them.
	 */
	public static final Object FREE = new Object();
	public static final Object REMOVED = new Object();
	/**
	 * Other names for the same two markers; any of them compares == to the original.
	 */
	public static final Object SENTINEL = FREE;
	public static final Object FREE_SLOT = FREE;
	public static final Object KEY_EMPTY = FREE;
	public static final Object REMOVED_SLOT = REMOVED;
	public static final Object KEY_REMOVED = REMOVED;

	private static final HashingStrategy<Object> DEFAULT_STRATEGY = new HashingStrategy<Object>() {
		private static final long serialVersionUID = 1L;
	};

	protected transient Object[] slots;
	protected HashingStrategy<K> hashingStrategy;

	public SentinelKeys() {
		this(DEFAULT_INITIAL_CAPACITY, DEFAULT_LOAD_FACTOR, null);
	}

	public SentinelKeys(final int initialCapacity) {
		this(initialCapacity, DEFAULT_LOAD_FACTOR, null);
	}

	public SentinelKeys(final int initialCapacity, final float loadFactor) {
		this(initialCapacity, loadFactor, null);
	}

	public SentinelKeys(final HashingStrategy<K> strategy) {
		this(DEFAULT_INITIAL_CAPACITY, DEFAULT_LOAD_FACTOR, strategy);
	}

	public SentinelKeys(final int initialCapacity, final HashingStrategy<K> strategy) {
		this(initialCapacity, DEFAULT_LOAD_FACTOR, strategy);
	}

	@SuppressWarnings("unchecked")
	public SentinelKeys(final int initialCapacity, final float loadFactor, final HashingStrategy<K> strategy) {
		super(initialCapacity, loadFactor);
		this.hashingStrategy = strategy != null ? strategy : (HashingStrategy<K>) DEFAULT_STRATEGY;
	}

	@SuppressWarnings("unchecked")
	private HashingStrategy<K> strategy() {
		// The table is set up from the super constructor, before the strategy is assigned.
		return this.hashingStrategy != null ? this.hashingStrategy : (HashingStrategy<K>) DEFAULT_STRATEGY;
	}

	/**
	 * All hashing and equality go through the strategy, not directly through the key.
	 */
	public int computeHashCode(final K key) {
		return strategy().computeHashCode(key);
	}

	protected boolean equals(final K first, final K second) {
		return strategy().equals(first, second);
	}

	@Override
	protected int capacity() {
		// Capacity is the slot count, so it changes only when computeCapacity builds a new array.
		return this.slots.length;
	}

	@Override
	public Object clone() {
		@SuppressWarnings("unchecked")
		final SentinelKeys<K> copy = (SentinelKeys<K>) super.clone();
		// The slot array is copied so the clone's inserts and removals leave this table alone. The
		// keys themselves are shared.
		copy.slots = this.slots.clone();
		return copy;
	}

	// ---------------------------------------------------------------- sizing

	@Override
	protected int allocate(final int initialCapacity) {
		return setUp(initialCapacity);
	}

	protected int setUp(final int initialCapacity) {
		return computeCapacity(initialCapacity);
	}

	protected int computeCapacity(final int initialCapacity) {
		// The base class picks the capacity. Every slot starts FREE, so a lookup on an empty table
		// stops at its home slot.
		final int capacity = super.allocate(initialCapacity);
		this.slots = new Object[capacity];
		Arrays.fill(this.slots, FREE);
		return capacity;
	}

	// ---------------------------------------------------------------- lookup

	public boolean contains(final Object key) {
		@SuppressWarnings("unchecked")
		final K k = (K) key;
		return index(k) >= 0;
	}

	/**
	 * The slot that holds the key, or -1 when the key is absent.
	 */
	@SuppressWarnings("unchecked")
	protected int index(final K key) {
		final Object[] set = this.slots;
		final int length = set.length;
		// The sign bit is masked so % lands in 0..length-1. For example, hash -5 becomes
		// 2147483643.
		final int hash = computeHashCode(key) & 0x7fffffff;
		int index = hash % length;
		Object current = set[index];
		// A FREE home slot ends the search: the key cannot lie further along its probe.
		if (current == FREE) {
			return -1;
		}
		if (current == REMOVED || !equals((K) current, key)) {
			// Step is 1..length-2, never 0. For example, length 11 and hash 30 give home 8, step 1
			// + 30 % 9 = 4, then slots 4, 0, 7.
			final int probe = length > 2 ? 1 + (hash % (length - 2)) : 1;
			do {
				// Probing goes downward and wraps past 0 to the top.
				index -= probe;
				if (index < 0) {
					index += length;
				}
				current = set[index];
			} while (current != FREE && (current == REMOVED || !equals((K) current, key)));
		}
		// The loop ends only on FREE or the key, so the table must keep at least one FREE slot or
		// a missing key never ends the probe.
		return current == FREE ? -1 : index;
	}

	/**
	 * The slot to put the key in; -slot-1 when the key is already in that slot. A removed slot met
	 * on the way is reused when the key is not found further on.
	 */
	@SuppressWarnings("unchecked")
	protected int insertionIndex(final K key) {
		final Object[] set = this.slots;
		final int length = set.length;
		final int hash = computeHashCode(key) & 0x7fffffff;
		int index = hash % length;
		Object current = set[index];
		if (current == FREE) {
			// FREE home slot: the key is absent and goes here.
			return index;
		}
		if (current != REMOVED && equals((K) current, key)) {
			return -index - 1;
		}
		final int probe = length > 2 ? 1 + (hash % (length - 2)) : 1;
		// Skips slots holding other keys until a FREE slot, a REMOVED slot or the key itself.
		if (current != REMOVED) {
			do {
				index -= probe;
				if (index < 0) {
					index += length;
				}
				current = set[index];
			} while (current != FREE && current != REMOVED && !equals((K) current, key));
		}
		// A REMOVED slot may hide the key further on, so probing goes on to FREE or the key before
		// the first REMOVED slot is reused.
		if (current == REMOVED) {
			final int firstRemoved = index;
			while (current != FREE && (current == REMOVED || !equals((K) current, key))) {
				index -= probe;
				if (index < 0) {
					index += length;
				}
				current = set[index];
			}
			// Key found further on: -index-1. Otherwise the new key takes the earliest REMOVED
			// slot, keeping its probe short.
			return (current != FREE && current != REMOVED) ? -index - 1 : firstRemoved;
		}
		// Here the first loop stopped on FREE or on the key.
		return current != FREE ? -index - 1 : index;
	}

	// ---------------------------------------------------------------- changes

	@Override
	public void clear() {
		super.clear();
		// Every slot, REMOVED ones included, goes back to FREE.
		Arrays.fill(this.slots, 0, this.slots.length, FREE);
	}

	protected void removeAt(final int index) {
		// REMOVED, not FREE: keys placed past this slot stay reachable, because FREE would end
		// their probe here.
		this.slots[index] = REMOVED;
		onRemove(index);
	}

	/**
	 * All four names make the same call; usedFreeSlot goes to onInsert unchanged.
	 */
	protected final void postInsert(final boolean usedFreeSlot) {
		onInsert(usedFreeSlot);
	}

	protected final void postInsertHook(final boolean usedFreeSlot) {
		onInsert(usedFreeSlot);
	}

	protected final void afterInsert(final boolean usedFreeSlot) {
		onInsert(usedFreeSlot);
	}

	protected final void noteInsert(final boolean usedFreeSlot) {
		onInsert(usedFreeSlot);
	}

	/**
	 * Three names for the same call, each paired with one of the resume names below.
	 */
	protected final void suspendCompaction() {
		disableAutoCompact();
	}

	protected final void beginFiltering() {
		disableAutoCompact();
	}

	protected final void disableAutoCompaction() {
		disableAutoCompact();
	}

	protected final void resumeCompaction(final boolean compactNow) {
		enableAutoCompact(compactNow);
	}

	protected final void endFiltering(final boolean compactNow) {
		enableAutoCompact(compactNow);
	}

	protected final void reenableAutoCompaction(final boolean compactNow) {
		enableAutoCompact(compactNow);
	}

	// ---------------------------------------------------------------- visits

	/**
	 * Gives each key to the acceptor until it answers false; false when it did.
	 */
	@SuppressWarnings("unchecked")
	public boolean forEachElement(final Acceptor<K> acceptor) {
		final Object[] set = this.slots;
		// Walks from the last slot down, in slot order rather than insertion order.
		for (int i = set.length; i-- > 0; ) {
			// Markers are skipped, and the walk stops at the first false.
			if (set[i] != FREE && set[i] != REMOVED && !acceptor.accept((K) set[i])) {
				return false;
			}
		}
		return true;
	}

	public boolean allKeysMatch(final Acceptor<K> acceptor) {
		return forEachElement(acceptor);
	}

	/**
	 * Removes each key the filter accepts; true when any was removed.
	 */
	@SuppressWarnings("unchecked")
	public boolean removeMatching(final Acceptor<K> filter) {
		boolean modified = false;
		final Object[] set = this.slots;
		// Compaction is held back for the whole walk. The finally lets it go with an immediate
		// compaction, even when the filter throws.
		disableAutoCompact();
		try {
			for (int i = set.length; i-- > 0; ) {
				if (set[i] != FREE && set[i] != REMOVED && filter.accept((K) set[i])) {
					removeAt(i);
					modified = true;
				}
			}
		} finally {
			enableAutoCompact(true);
		}
		return modified;
	}

	// ---------------------------------------------------------------- contract violations

	/**
	 * Two keys are equal but their hash codes differ: the table cannot hold them both.
	 */
	protected final void throwContractViolation(final Object first, final Object second) {
		// Always throws. Each report name below ends here.
		throw new IllegalArgumentException("Equal objects must have equal hashcodes. "
				+ "During rehashing, two objects were found equal with different hash codes: "
				+ objectInfo(first) + " and " + objectInfo(second)
				+ ". Check the equals and hashCode of their classes.");
	}

	protected final void reportKeyConflict(final Object first, final Object second) {
		throwContractViolation(first, second);
	}

	protected final void reportDuplicateKey(final Object first, final Object second) {
		throwContractViolation(first, second);
	}

	protected final void onDuplicateKey(final Object first, final Object second) {
		throwContractViolation(first, second);
	}

	protected final void relocate(final Object first, final Object second) {
		throwContractViolation(first, second);
	}

	private static String objectInfo(final Object object) {
		// Prints the object's own hashCode, not the strategy's hash, so with a custom strategy the
		// two may differ.
		return object == null ? "null" : object.getClass().getName() + "@" + object + " (hash " + object.hashCode() + ")";
	}
}
