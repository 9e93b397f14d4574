package unnamed;

import java.util.Arrays;

/**
 * Base of the open-addressing hash tables whose keys are primitive values. Each slot has a state:
 * FREE (never used), FULL (holds an entry) or REMOVED (its entry was removed).
 * <p>
 * Subclasses name some hooks in several ways: allocate, setUp, allocateTable and allocateCapacity size the
 * table; postInsert, postInsertHook and afterInsert follow an insert; pauseCompaction,
 * disableAutoCompaction, tempDisableAutoCompaction, disableCompaction, suspendCompaction,
 * disableRehash, beginBatch and beginBulkRemoval (and resumeCompaction, reenableAutoCompaction, enableCompaction, enableAutoCompaction, enableRehash, endBatch and endBulkRemoval) hold back (and let go) the compaction while many
 * entries are removed.
 */
public abstract class PrimitiveHash extends AbstractHashCollection {
	/**
	 * FREE must stay 0, because a new byte array and clear() both rely on zero meaning never used.
	 */
	public static final byte FREE = 0;
	public static final byte FULL = 1;
	/**
	 * REMOVED is kept apart from FREE, so a slot that once held an entry stays marked as used
	 * before.
	 */
	public static final byte REMOVED = 2;

	/**
	 * Its length is the table's capacity, which capacity() reports.
	 */
	protected transient byte[] states;

	public PrimitiveHash() {
		super();
	}

	public PrimitiveHash(final int initialCapacity) {
		super(initialCapacity);
	}

	public PrimitiveHash(final int initialCapacity, final float loadFactor) {
		super(initialCapacity, loadFactor);
	}

	@Override
	protected int capacity() {
		return this.states.length;
	}

	@Override
	public Object clone() {
		final PrimitiveHash copy = (PrimitiveHash) super.clone();
		// The states array is cloned here, so the copy never shares slot states with the original.
		copy.states = this.states.clone();
		return copy;
	}

	@Override
	protected int allocate(final int initialCapacity) {
		// A call that goes through this chain always ends in allocateCapacity, unless an override
		// does not call on.
		return setUp(initialCapacity);
	}

	protected int setUp(final int initialCapacity) {
		return allocateTable(initialCapacity);
	}

	protected int allocateTable(final int initialCapacity) {
		return allocateCapacity(initialCapacity);
	}

	protected int allocateCapacity(final int initialCapacity) {
		// super.allocate picks the capacity, and states gets exactly that length, so the two
		// always agree.
		final int capacity = super.allocate(initialCapacity);
		this.states = new byte[capacity];
		return capacity;
	}

	@Override
	public void clear() {
		super.clear();
		// Every slot goes back to FREE, REMOVED ones included.
		Arrays.fill(this.states, 0, this.states.length, FREE);
	}

	/** Frees the slot; a subclass may override this or removeSlot. */
	protected void removeAt(final int index) {
		removeSlot(index);
	}

	protected void removeSlot(final int index) {
		// The slot is marked REMOVED, not FREE, and onRemove runs only after the mark is set.
		this.states[index] = REMOVED;
		onRemove(index);
	}

	protected final void postInsert(final boolean usedFreeSlot) {
		onInsert(usedFreeSlot);
	}

	protected final void postInsertHook(final boolean usedFreeSlot) {
		onInsert(usedFreeSlot);
	}

	protected final void afterInsert(final boolean usedFreeSlot) {
		onInsert(usedFreeSlot);
	}

	protected final void pauseCompaction() {
		disableAutoCompact();
	}

	protected final void disableAutoCompaction() {
		disableAutoCompact();
	}

	protected final void resumeCompaction(final boolean compactNow) {
		enableAutoCompact(compactNow);
	}

	protected final void reenableAutoCompaction(final boolean compactNow) {
		enableAutoCompact(compactNow);
	}

	protected final void enableAutoCompaction(final boolean compactNow) {
		enableAutoCompact(compactNow);
	}

	protected final void tempDisableAutoCompaction() {
		disableAutoCompact();
	}

	protected final void disableCompaction() {
		disableAutoCompact();
	}

	protected final void suspendCompaction() {
		disableAutoCompact();
	}

	protected final void enableCompaction(final boolean compactNow) {
		enableAutoCompact(compactNow);
	}

	protected final void disableRehash() {
		disableAutoCompact();
	}

	protected final void enableRehash(final boolean compactNow) {
		enableAutoCompact(compactNow);
	}

	protected final void beginBatch() {
		disableAutoCompact();
	}

	protected final void endBatch(final boolean compactNow) {
		enableAutoCompact(compactNow);
	}

	protected final void beginBulkRemoval() {
		disableAutoCompact();
	}

	protected final void endBulkRemoval(final boolean compactNow) {
		enableAutoCompact(compactNow);
	}

	/**
	 * Double hashing probe step for a (non-negative) hash over a table of the given length.
	 */
	protected static int probe(final int hash, final int length) {
		// The hash must not be negative. The step is 1 to length - 2 and never 0; with a prime
		// length it reaches every slot. For example, hash 12 with length 11 gives 1 + 12 % 9 = 4.
		return length > 2 ? 1 + (hash % (length - 2)) : 1;
	}
}
