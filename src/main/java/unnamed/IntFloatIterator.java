package unnamed;

/**
 * Walks the entries of an IntFloatHashMap: advance, then read key and value.
 */
public class IntFloatIterator extends AbstractIndexedCursor {
	private final IntFloatHashMap map;

	public IntFloatIterator(final IntFloatHashMap map) {
		super(map);
		this.map = map;
	}

	public int key() {
		// Reads the map's arrays at the cursor's index, so it is valid only after advance has
		// moved onto an entry.
		return this.map.keys[this._index];
	}

	public float value() {
		return this.map.values[this._index];
	}

	/** Replaces the value of the current entry; gives the previous one. */
	public float setValue(final float value) {
		final float previous = value();
		this.map.values[this._index] = value;
		return previous;
	}

	public void remove() {
		removeCurrent();
	}
}
