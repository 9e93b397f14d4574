package unnamed;

import java.util.Arrays;

/**
 * An open-addressed set of bytes (team ids, restriction codes, tile indexes).
 */
public class TileSet extends ByteHash {

	public TileSet() {
		super();
	}

	public TileSet(final int initialCapacity) {
		super(initialCapacity);
	}

	/** Adds the byte; false when it was already there. */
	public boolean add(final byte value) {
		final int index = insertionIndex(value);
		// A negative index means the byte is already in the set.
		if (index < 0) {
			return false;
		}
		final byte previousState = this.states[index];
		this.keys[index] = value;
		this.states[index] = FULL;
		// Passes true only when the slot was FREE before, not when a removed slot is reused.
		postInsertHook(previousState == FREE);
		return true;
	}

	public boolean addIndex(final byte value) {
		return add(value);
	}

	/** Removes the byte; false when it was not there. */
	public boolean remove(final byte value) {
		final int index = index(value);
		if (index < 0) {
			return false;
		}
		removeAt(index);
		return true;
	}

	public boolean excludeIndex(final byte value) {
		return remove(value);
	}

	@Override
	public void clear() {
		super.clear();
		// Keys are zeroed after the states are reset.
		Arrays.fill(this.keys, (byte)0);
	}

	@Override
	protected void rehash(final int newCapacity) {
		final byte[] oldKeys = this.keys;
		final byte[] oldStates = this.states;
		// The fields are replaced first so insertionIndex probes the new arrays; only FULL slots
		// move across, and removed ones are dropped.
		this.keys = new byte[newCapacity];
		this.states = new byte[newCapacity];
		for (int i = oldKeys.length; i-- > 0;) {
			if (oldStates[i] == FULL) {
				final int index = insertionIndex(oldKeys[i]);
				this.keys[index] = oldKeys[i];
				this.states[index] = FULL;
			}
		}
	}
}
