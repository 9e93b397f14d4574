package unnamed;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

/**
 * Walks the live slots of an open-addressing hash table, from the highest slot down.
 * <p>
 * hasNext (also named advance) moves to the next live slot and tells whether there was one;
 * the subclass then reads the key and value at the current index. nextIndex, written by the
 * subclass, finds the next live slot below the current index, or -1.
 * <p>
 * The subclasses name the fields in several ways; the table is _hash, hash, backingMap and
 * collection, the expected size _expectedSize, expectedSize and expectedModCount, and the current
 * slot _index and index. They are kept equal.
 */
public abstract class HashIterator {
	protected final AbstractHashCollection _hash;
	protected final AbstractHashCollection hash;
	protected final AbstractHashCollection backingMap;
	protected final AbstractHashCollection collection;
	protected int _expectedSize;
	protected int expectedSize;
	protected int expectedModCount;
	protected int _index;
	protected int index;

	public HashIterator(final AbstractHashCollection table) {
		this._hash = table;
		this.hash = table;
		this.backingMap = table;
		this.collection = table;
		setExpectedSize(table.size());
		// Starts at capacity, one past the last slot, so the first nextIndex looks from slot
		// capacity-1 downward.
		setIndex(table.capacity());
	}

	/** The next live slot below the current index, or -1 when there is none. */
	protected abstract int nextIndex();

	/**
	 * Moves to the next live slot; false (and the iterator at its end) when there is none.
	 */
	public boolean hasNext() {
		final int next = nextIndex();
		// The index is stored even when it is -1, so after the end removeCurrent refuses with
		// IllegalStateException.
		setIndex(next);
		return next >= 0;
	}

	public boolean advance() {
		return hasNext();
	}

	/**
	 * Moves to the next live slot; NoSuchElementException when there is none.
	 */
	protected final void moveToNextIndex() {
		if (!hasNext()) {
			throw new NoSuchElementException();
		}
	}

	/**
	 * Removes the entry of the current slot from the table; the iterator can go on.
	 */
	public void removeCurrent() {
		// Changes made outside this iterator are detected through the size alone.
		if (this._expectedSize != this._hash.size()) {
			throw new ConcurrentModificationException();
		}
		if (this._index < 0 || this._index >= this._hash.capacity()) {
			throw new IllegalStateException("no current entry");
		}
		// Auto-compaction is held off while the slot is removed, so the table does not rebuild
		// under the walk.
		this._hash.disableAutoCompact();
		try {
			if (this._hash instanceof SentinelKeys) {
				((SentinelKeys<?>) this._hash).removeAt(this._index);
			} else {
				this._hash.onRemove(this._index);
			}
		} finally {
			// Turned back on in finally, even when the removal throws.
			this._hash.enableAutoCompact(false);
		}
		// The expected size follows this removal, so the next check still passes.
		setExpectedSize(this._expectedSize - 1);
	}

	public void removeEntry() {
		removeCurrent();
	}

	private void setIndex(final int value) {
		this._index = value;
		this.index = value;
	}

	private void setExpectedSize(final int value) {
		this._expectedSize = value;
		this.expectedSize = value;
		this.expectedModCount = value;
	}
}
