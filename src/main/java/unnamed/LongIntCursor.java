package unnamed;

/**
 * Walks the entries of a LongIntHashMap: advance, then read key and value.
 */
public class LongIntCursor extends AbstractIndexedCursor {
	private final LongIntHashMap map;

	public LongIntCursor(final LongIntHashMap map) {
		super(map);
		this.map = map;
	}

	public long key() {
		return this.map.keys[this._index];
	}

	public int value() {
		return this.map.intValues[this._index];
	}

	/** Replaces the value of the current entry; gives the previous one. */
	public int setValue(final int value) {
		final int previous = value();
		this.map.intValues[this._index] = value;
		return previous;
	}

	public void remove() {
		removeCurrent();
	}
}
