package unnamed;

/**
 * Walks the entries of an IntLongHashMap: advance, then read key and value.
 */
public class ArrayEntry extends AbstractIndexedCursor {
	private final IntLongHashMap map;

	public ArrayEntry(final IntLongHashMap map) {
		super(map);
		this.map = map;
	}

	public int key() {
		// Valid only after the cursor has advanced onto an entry; _index is its slot.
		return this.map.keys[this._index];
	}

	public long value() {
		return this.map.values[this._index];
	}

	/** Replaces the value of the current entry; gives the previous one. */
	public long setValue(final long value) {
		final long previous = value();
		// Writes into the map's own value array, so the map sees the change at once.
		this.map.values[this._index] = value;
		return previous;
	}

	public void remove() {
		// The cursor does the removal.
		removeCurrent();
	}
}
