/*
 * Cursor over a LongLongMap's parallel keys and values arrays at the inherited _index: it reads
 * the key and value there and can overwrite the value, returning the previous one.
 */
package unnamed;

public class PooledLongSlot extends AbstractIndexedCursor {

	private final LongLongMap store;

	public PooledLongSlot(LongLongMap store) {
		super(store);
		this.store = store;
	}

	public long getStartValue() {
		return this.store.keys[this._index];
	}

	public long getValue() {
		return this.store.values[this._index];
	}

	public long exchangeValue(long nv) {
		long ov = this.getValue();
		this.store.values[this._index] = nv;
		return ov;
	}

	public void recycle() {
		this.release();
	}

}
