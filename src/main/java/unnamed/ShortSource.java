package unnamed;

/**
 * A primitive hash table whose slots each carry a short value and short flags, kept in two arrays
 * that one index addresses together with the slot states (IndexedSlot reads and replaces them).
 * <p>
 * No file names the keys or the insertion of this table: the subclass that holds them sizes its own
 * key array in setUp and rehashes it.
 */
public abstract class ShortSource extends PrimitiveHash {
	/**
	 * values[i] and flags[i] go with slot i of the states. Both are sized in setUp and copied by
	 * clone.
	 */
	protected transient short[] values;
	protected transient short[] flags;

	public ShortSource() {
		super();
	}

	public ShortSource(final int initialCapacity) {
		super(initialCapacity);
	}

	@Override
	protected int setUp(final int initialCapacity) {
		final int capacity = super.setUp(initialCapacity);
		this.values = new short[capacity];
		// Same capacity as the state array, so one index addresses all three arrays.
		this.flags = new short[capacity];
		return capacity;
	}

	@Override
	public Object clone() {
		final ShortSource copy = (ShortSource) super.clone();
		// Both arrays are copied, so the clone shares neither with this table.
		copy.values = this.values.clone();
		copy.flags = this.flags.clone();
		return copy;
	}
}
