package unnamed;

import java.util.Arrays;

/**
 * A map from int keys to booleans, kept as two arrays sorted by key: lookups search by halves,
 * and the entries can be read by their place (keyAt, valueAt), in key order.
 */
public class IntBooleanMap {

	private int[] keys;
	private boolean[] values;
	private int size;

	public IntBooleanMap() {
		this(10);
	}

	public IntBooleanMap(final int initialCapacity) {
		this.keys = new int[Math.max(1, initialCapacity)];
		this.values = new boolean[this.keys.length];
	}

	/** Maps the key to the value, in place of the value it had. */
	public void put(final int key, final boolean value) {
		// Searches only the first size keys, which stay sorted; unused slots past size would break
		// the order.
		int index = Arrays.binarySearch(this.keys, 0, this.size, key);
		if (index >= 0) {
			this.values[index] = value;
			return;
		}
		// A miss gives -(insertion point) - 1; this turns it into the place that keeps keys
		// sorted, e.g. -3 becomes 2.
		index = -index - 1;
		if (this.size == this.keys.length) {
			// Length is at least 1 from the constructor, so doubling always makes room.
			final int capacity = this.keys.length * 2;
			this.keys = Arrays.copyOf(this.keys, capacity);
			this.values = Arrays.copyOf(this.values, capacity);
		}
		// Keys and values move together by one place, so each value stays at its key's index.
		System.arraycopy(this.keys, index, this.keys, index + 1, this.size - index);
		System.arraycopy(this.values, index, this.values, index + 1, this.size - index);
		this.keys[index] = key;
		this.values[index] = value;
		++this.size;
	}

	public boolean contains(final int key) {
		return Arrays.binarySearch(this.keys, 0, this.size, key) >= 0;
	}

	public int size() {
		return this.size;
	}

	/** The key of the entry at the place (0 to size - 1), in key order. */
	public int keyAt(final int index) {
		if (index < 0 || index >= this.size) {
			throw new IndexOutOfBoundsException("index " + index + " of " + this.size);
		}
		return this.keys[index];
	}

	/** The value of the entry at the place (0 to size - 1), in key order. */
	public boolean valueAt(final int index) {
		if (index < 0 || index >= this.size) {
			throw new IndexOutOfBoundsException("index " + index + " of " + this.size);
		}
		return this.values[index];
	}
}
