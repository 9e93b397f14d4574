package unnamed;

import java.util.Arrays;

/**
 * Open-addressing map from short keys to byte values, on the slots of a short hash set. A missing
 * key reads as 0, as in the other primitive maps.
 */
public class ShortByteMap extends AbstractShortHashSet {

	/**
	 * Parallel to keys and states: values[i] belongs to the key in slot i.
	 */
	protected transient byte[] values;

	public ShortByteMap() {
		super();
	}

	public ShortByteMap(final int initialCapacity) {
		super(initialCapacity);
	}

	@Override
	public Object clone() {
		final ShortByteMap copy = (ShortByteMap) super.clone();
		// The value array is copied separately; otherwise the clone and this map would share
		// values.
		copy.values = this.values.clone();
		return copy;
	}

	@Override
	protected int setUp(final int initialCapacity) {
		final int capacity = super.setUp(initialCapacity);
		// Sized with the capacity the base chose, so it matches keys and states.
		this.values = new byte[capacity];
		return capacity;
	}

	/** Maps the key to the value; gives the value the key had, 0 when it had none. */
	public byte put(final short key, final byte value) {
		int index = findInsertSlot(key);
		byte previous = 0;
		boolean added = true;
		if (index < 0) {
			// A negative index means the key is there already, at slot -index - 1; for example, -4
			// is slot 3.
			index = -index - 1;
			previous = this.values[index];
			added = false;
		}
		// Read before the slot is overwritten, so the hook learns whether a never-used slot was
		// filled.
		final byte oldState = this.states[index];
		this.keys[index] = key;
		this.states[index] = FULL;
		this.values[index] = value;
		if (added) {
			// Only a new key counts towards the size; replacing a value does not.
			postInsertHook(oldState == FREE);
		}
		return previous;
	}

	public byte get(final short key) {
		final int index = findSlot(key);
		// A missing key and a key mapped to 0 both read as 0. containsKey tells them apart.
		return index < 0 ? 0 : this.values[index];
	}

	public boolean containsKey(final short key) {
		return contains(key);
	}

	/** Removes the key; gives the value it had, 0 when it had none. */
	public byte remove(final short key) {
		final int index = findSlot(key);
		if (index < 0) {
			return 0;
		}
		final byte previous = this.values[index];
		// clearAt zeroes the value before the base frees the slot.
		clearAt(index);
		return previous;
	}

	@Override
	protected void clearAt(final int index) {
		// Zeroed so that a freed slot carries no old value.
		this.values[index] = 0;
		super.clearAt(index);
	}

	@Override
	public void clear() {
		super.clear();
		// Keys and values are zeroed after the base has cleared the states.
		Arrays.fill(this.keys, 0, this.keys.length, (short) 0);
		Arrays.fill(this.values, 0, this.values.length, (byte) 0);
	}

	@Override
	protected void rehash(final int newCapacity) {
		final int oldCapacity = this.keys.length;
		final short[] oldKeys = this.keys;
		final byte[] oldValues = this.values;
		final byte[] oldStates = this.states;
		// Fresh arrays of the new size. Only full entries are put back, so removed slots
		// disappear.
		this.keys = new short[newCapacity];
		this.values = new byte[newCapacity];
		this.states = new byte[newCapacity];
		for (int i = oldCapacity; i-- > 0;) {
			if (oldStates[i] == FULL) {
				// Old keys are distinct and the new table starts empty, so this index is never
				// negative.
				final int index = findInsertSlot(oldKeys[i]);
				this.keys[index] = oldKeys[i];
				this.values[index] = oldValues[i];
				this.states[index] = FULL;
			}
		}
	}

	/** Visits every entry until the procedure answers false; true when all were visited. */
	public boolean forEachEntry(final ShortByteProcedure procedure) {
		final short[] keys = this.keys;
		final byte[] values = this.values;
		final byte[] states = this.states;
		// Walks slots from last to first, so entries come in table order, not insertion order.
		for (int i = keys.length; i-- > 0;) {
			if (states[i] == FULL && !procedure.execute(keys[i], values[i])) {
				return false;
			}
		}
		return true;
	}

	/** Puts every entry of this map into the other one. */
	public void copyTo(final ShortByteMap other) {
		forEachEntry(new DelegatingShortByteHandler(other));
	}
}
