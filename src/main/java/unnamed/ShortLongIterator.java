package unnamed;

/**
 * Walks the entries of a LongEventSink: advance, then read key and value.
 */
public class ShortLongIterator extends AbstractIndexedCursor {
	private final LongEventSink map;

	public ShortLongIterator(final LongEventSink map) {
		super(map);
		this.map = map;
	}

	public short key() {
		// Reads the map's key array directly at the cursor's index.
		return this.map.keys[this._index];
	}

	public long value() {
		return this.map.values[this._index];
	}

	/** Replaces the value of the current entry; gives the previous one. */
	public long setValue(final long value) {
		final long previous = value();
		// Writes straight into the map's array; the key and its slot stay the same.
		this.map.values[this._index] = value;
		return previous;
	}

	public void remove() {
		// Frees the current entry through the base cursor.
		removeCurrent();
	}
}
