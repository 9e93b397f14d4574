package unnamed;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

/**
 * Walks the full slots of a primitive hash table, from the highest slot down; the subclass reads
 * the key and value at _index.
 * <p>
 * advance (also named moveNext, moveToNext and nextIndex) moves to the next full slot;
 * hasNext tells whether there is one without moving; removeCurrent (also named removeEntry and
 * release) removes the entry the cursor stands on; rewind starts again from the top.
 */
public abstract class AbstractIndexedCursor {
	protected final PrimitiveHash _hash;
	protected int _expectedSize;
	protected int _index;

	protected AbstractIndexedCursor(final PrimitiveHash hash) {
		this._hash = hash;
		rewind();
	}

	/** Back to the top of the table, before the first entry. */
	public void rewind() {
		// This snapshot is what findNext and the removal compare against. Any size change made
		// other than through this cursor then throws ConcurrentModificationException.
		this._expectedSize = this._hash.size();
		// The cursor starts one past the highest slot. For capacity 8, the first slot read is 7.
		this._index = this._hash.capacity();
	}

	private int findNext() {
		if (this._expectedSize != this._hash.size()) {
			throw new ConcurrentModificationException();
		}
		final byte[] states = this._hash.states;
		// The index is clamped to the array's length in case the table has fewer slots now than
		// when the index was set.
		int i = Math.min(this._index, states.length);
		// i is tested, then decremented. Starting at 8, the loop reads slots 7 down to 0 and ends
		// at -1 when none is full.
		while (i-- > 0 && states[i] != PrimitiveHash.FULL) {
		}
		return i;
	}

	/** Whether an entry is left below the cursor; the cursor does not move. */
	public boolean hasNext() {
		return findNext() >= 0;
	}

	/**
	 * Moves to the next full slot and gives its index; NoSuchElementException when there is
	 * none.
	 */
	protected int nextIndex() {
		final int next = findNext();
		if (next < 0) {
			throw new NoSuchElementException();
		}
		// Only this line moves the cursor; hasNext searches without storing the result.
		this._index = next;
		return next;
	}

	public void advance() {
		nextIndex();
	}

	public void moveNext() {
		nextIndex();
	}

	public void moveToNext() {
		nextIndex();
	}

	/** Fails unless the cursor stands on an entry. */
	protected void checkIndex() {
		// Before the first advance, the index equals capacity, so this check fails.
		if (this._index < 0 || this._index >= this._hash.capacity() || this._hash.states[this._index] != PrimitiveHash.FULL) {
			throw new IllegalStateException("the cursor stands on no entry");
		}
	}

	/**
	 * Removes the entry the cursor stands on; the cursor can go on. The removal itself is done
	 * here, so that removeCurrent, removeEntry and release each end whichever of them a subclass
	 * overrides to call another (EntryIterator's removeCurrent calls removeEntry).
	 */
	private void removeAtCursor() {
		if (this._expectedSize != this._hash.size()) {
			throw new ConcurrentModificationException();
		}
		checkIndex();
		// Auto-compaction is off during the removal so the table is not rearranged under the
		// cursor and the slot indices stay valid for the rest of the walk.
		this._hash.disableAutoCompact();
		try {
			this._hash.removeAt(this._index);
		} finally {
			this._hash.enableAutoCompact(false);
		}
		// The expected size follows the cursor's own removal, so the next step does not throw.
		--this._expectedSize;
	}

	/** Removes the entry the cursor stands on; the cursor can go on. */
	public void removeCurrent() {
		removeAtCursor();
	}

	public void removeEntry() {
		removeAtCursor();
	}

	public void release() {
		removeAtCursor();
	}
}
