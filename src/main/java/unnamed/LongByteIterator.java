package unnamed;

/**
 * Walks the entries of a LongByteHashMap: advance, then read key and value.
 */
public class LongByteIterator extends AbstractIndexedCursor {
	private final LongByteHashMap map;

	public LongByteIterator(final LongByteHashMap map) {
		super(map);
		this.map = map;
	}

	/**
	 * Reads slot _index directly; valid only once the cursor stands on an entry.
	 */
	public long key() {
		return this.map.keys[this._index];
	}

	public byte value() {
		return this.map.values[this._index];
	}

	/** Replaces the value of the current entry; gives the previous one. */
	public byte setValue(final byte value) {
		// Written in place: the key and the map's size are unchanged.
		final byte previous = value();
		this.map.values[this._index] = value;
		return previous;
	}

	public void remove() {
		removeCurrent();
	}
}
