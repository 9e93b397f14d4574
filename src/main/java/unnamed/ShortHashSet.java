package unnamed;

import java.util.Arrays;

/**
 * An open-addressing hash set of shorts.
 */
public class ShortHashSet extends AbstractShortHashSet {

	public ShortHashSet() {
		super();
	}

	public ShortHashSet(final int initialCapacity) {
		super(initialCapacity);
	}

	public ShortHashSet(final int initialCapacity, final float loadFactor) {
		super(initialCapacity, loadFactor);
	}

	/** Adds the value; false when it was there already. */
	public boolean add(final short value) {
		final int index = findInsertSlot(value);
		// A negative index means the value is there already; the set is left unchanged.
		if (index < 0) {
			return false;
		}
		// Read before the slot is overwritten, so the hook learns whether a never-used slot was
		// filled.
		final byte previousState = this.states[index];
		this.keys[index] = value;
		this.states[index] = FULL;
		postInsertHook(previousState == FREE);
		return true;
	}

	/** Removes the value; false when it was not there. */
	public boolean remove(final short value) {
		final int index = findSlot(value);
		if (index < 0) {
			return false;
		}
		removeAt(index);
		return true;
	}

	/** The values, in slot order. */
	public short[] toArray() {
		// Sized by the count, so the walk below fills it exactly.
		final short[] result = new short[size()];
		int j = 0;
		for (int i = this.states.length; i-- > 0; ) {
			if (this.states[i] == FULL) {
				result[j++] = this.keys[i];
			}
		}
		return result;
	}

	@Override
	public void clear() {
		super.clear();
		// Keys are zeroed so cleared slots hold no old values.
		Arrays.fill(this.keys, 0, this.keys.length, (short) 0);
	}

	@Override
	protected void rehash(final int newCapacity) {
		final short[] oldKeys = this.keys;
		final byte[] oldStates = this.states;
		this.keys = new short[newCapacity];
		this.states = new byte[newCapacity];
		for (int i = oldStates.length; i-- > 0; ) {
			if (oldStates[i] == FULL) {
				// Old keys are distinct and the new table starts empty, so this finds a free slot.
				final int index = findInsertSlot(oldKeys[i]);
				this.keys[index] = oldKeys[i];
				this.states[index] = FULL;
			}
		}
	}

	@Override
	public boolean equals(final Object other) {
		if (!(other instanceof ShortHashSet)) {
			return false;
		}
		final ShortHashSet that = (ShortHashSet) other;
		// Only another ShortHashSet can be equal, and sizes are compared before any key is
		// checked.
		return that.size() == size() && allKeysAccepted(new ShortSetPredicate(this, that));
	}

	@Override
	public int hashCode() {
		// Must stay consistent with equals: two equal sets must give the same count.
		final ShortSumCounter counter = new ShortSumCounter(this);
		allKeysAccepted(counter);
		return counter.getCount();
	}
}
