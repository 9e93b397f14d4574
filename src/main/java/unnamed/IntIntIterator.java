package unnamed;

/**
 * Walks the entries of an {@link IntIntMap}: {@code advance()} moves onto the next entry, which
 * {@link #key()} and {@link #value()} then read.
 */
public class IntIntIterator extends AbstractIndexedCursor {
	private final IntIntMap map;

	public IntIntIterator(final IntIntMap map) {
		super(map);
		this.map = map;
	}

	public int key() {
		// Valid only once advance has moved onto an entry; reads the map's array directly.
		return this.map.keys[this._index];
	}

	public int value() {
		return this.map.values[this._index];
	}

	/** Replaces the value of the current entry; returns the one it had. */
	public int setValue(final int value) {
		// Writes through to the map; the key and the entry's place stay as they were.
		final int old = this.map.values[this._index];
		this.map.values[this._index] = value;
		return old;
	}
}
