package unnamed;

import java.util.Arrays;

/**
 * An open-addressing hash map from int keys to short values. A key that is absent reads as 0.
 */
public class CompactingBuffer extends IndexedArray {

	protected transient short[] values;

	public CompactingBuffer() {
		super();
	}

	public CompactingBuffer(final int initialCapacity) {
		super(initialCapacity);
	}

	public CompactingBuffer(final int initialCapacity, final float loadFactor) {
		super(initialCapacity, loadFactor);
	}

	@Override
	protected int allocateCapacity(final int initialCapacity) {
		final int capacity = super.allocateCapacity(initialCapacity);
		this.values = new short[capacity];
		return capacity;
	}

	@Override
	public CompactingBuffer clone() {
		final CompactingBuffer copy = (CompactingBuffer) super.clone();
		copy.values = this.values.clone();
		return copy;
	}

	/** Maps the key to the value; gives the value the key had (0 when it had none). */
	public short put(final int key, final short value) {
		// A negative index means the key is already mapped, in slot -index - 1 (-4 is slot 3);
		// otherwise the index is a slot to fill.
		int index = insertionIndex(key);
		short previous = 0;
		boolean added = true;
		if (index < 0) {
			index = -index - 1;
			previous = this.values[index];
			added = false;
		}
		// The state must be read before it is set to FULL, so that postInsert learns whether a
		// free slot, rather than a removed one, was taken.
		final byte previousState = this.states[index];
		this.keys[index] = key;
		this.states[index] = FULL;
		this.values[index] = value;
		if (added) {
			postInsert(previousState == FREE);
		}
		return previous;
	}

	public short add(final int key, final short value) {
		return put(key, value);
	}

	/**
	 * Adds the amount to the key's value, or maps the key to the initial value when it has none;
	 * gives the value the key has afterwards.
	 */
	public short adjustOrPut(final int key, final short amount, final short initial) {
		final int index = index(key);
		if (index >= 0) {
			// Short arithmetic wraps: 32767 plus 1 stores -32768.
			this.values[index] += amount;
			return this.values[index];
		}
		// For an absent key the amount is not applied; the initial value is stored as it is.
		put(key, initial);
		return initial;
	}

	public short add(final int key, final short amount, final short initial) {
		return adjustOrPut(key, amount, initial);
	}

	public short get(final int key) {
		final int index = index(key);
		// A stored 0 and an absent key read the same; containsKey tells them apart.
		return index < 0 ? 0 : this.values[index];
	}

	public boolean containsKey(final int key) {
		return contains(key);
	}

	/** Removes the key; gives the value it had (0 when it had none). */
	public short remove(final int key) {
		final int index = index(key);
		if (index < 0) {
			return 0;
		}
		final short previous = this.values[index];
		removeAt(index);
		return previous;
	}

	/** Puts every entry of the other map into this one. */
	public void putAll(final CompactingBuffer other) {
		other.forEach(new ShortVisitor() {
			@Override
			public boolean visit(final int key, final short value) {
				put(key, value);
				return true;
			}
		});
	}

	public void addAll(final CompactingBuffer other) {
		putAll(other);
	}

	@Override
	public void clear() {
		super.clear();
		// Keys and values are zeroed as well, so no slot keeps an old entry's data.
		Arrays.fill(this.keys, 0, this.keys.length, 0);
		Arrays.fill(this.values, 0, this.values.length, (short) 0);
	}

	@Override
	protected void removeAt(final int index) {
		// A removed slot is left holding 0.
		this.values[index] = 0;
		super.removeAt(index);
	}

	@Override
	protected void rehash(final int newCapacity) {
		final int[] oldKeys = this.keys;
		final short[] oldValues = this.values;
		final byte[] oldStates = this.states;
		this.keys = new int[newCapacity];
		this.values = new short[newCapacity];
		this.states = new byte[newCapacity];
		// Keys are distinct, so each one lands in a slot of its own in the new arrays. Size is
		// unchanged, so postInsert is not called.
		for (int i = oldStates.length; i-- > 0; ) {
			if (oldStates[i] == FULL) {
				final int index = insertionIndex(oldKeys[i]);
				this.keys[index] = oldKeys[i];
				this.values[index] = oldValues[i];
				this.states[index] = FULL;
			}
		}
	}

	/** The keys, in slot order. */
	public int[] keys() {
		// The array is sized by size(), which must equal the number of FULL slots.
		final int[] result = new int[size()];
		int j = 0;
		// keys() and getValues() walk the slots in the same order, so the two arrays pair up by
		// position.
		for (int i = this.states.length; i-- > 0; ) {
			if (this.states[i] == FULL) {
				result[j++] = this.keys[i];
			}
		}
		return result;
	}

	/** The values, in slot order. */
	public short[] getValues() {
		final short[] result = new short[size()];
		int j = 0;
		for (int i = this.states.length; i-- > 0; ) {
			if (this.states[i] == FULL) {
				result[j++] = this.values[i];
			}
		}
		return result;
	}

	/** Gives each entry to the visitor until it answers false; false when it did. */
	public boolean forEach(final ShortVisitor visitor) {
		for (int i = this.states.length; i-- > 0; ) {
			// The walk stops at the first false; later entries are not visited.
			if (this.states[i] == FULL && !visitor.visit(this.keys[i], this.values[i])) {
				return false;
			}
		}
		return true;
	}

	/** Whether the visitor answers true for some entry. */
	public boolean anyMatch(final ShortVisitor visitor) {
		for (int i = this.states.length; i-- > 0; ) {
			if (this.states[i] == FULL && visitor.visit(this.keys[i], this.values[i])) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean equals(final Object other) {
		if (!(other instanceof CompactingBuffer)) {
			return false;
		}
		final CompactingBuffer that = (CompactingBuffer) other;
		if (that.size() != size()) {
			return false;
		}
		return forEach(new ShortVisitor() {
			@Override
			public boolean visit(final int key, final short value) {
				// The index is checked first because get gives 0 for an absent key, the same as a
				// stored 0.
				return that.index(key) >= 0 && that.get(key) == value;
			}
		});
	}

	@Override
	public int hashCode() {
		int hash = 0;
		for (int i = this.states.length; i-- > 0; ) {
			if (this.states[i] == FULL) {
				// A sum does not depend on slot order, so equal maps hash alike whatever their
				// capacity. The short is sign-extended before the xor.
				hash += computeHashCode(this.keys[i]) ^ this.values[i];
			}
		}
		return hash;
	}

	@Override
	public String toString() {
		final StringBuilder text = new StringBuilder("{");
		forEach(new ShortMapStringifier(this, text));
		return text.append('}').toString();
	}

	/** Walks the entries, from the highest slot down. */
	public IntShortEntryIterator iterator() {
		return new IntShortEntryIterator(this);
	}
}
