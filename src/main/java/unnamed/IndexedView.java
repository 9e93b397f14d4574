package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the keys of an object hash table, from the highest slot down. elementAt, written by
 * the subclass, gives the element of a slot.
 */
public abstract class IndexedView<E> extends HashIterator implements Iterator<E> {
	private final SentinelKeys<E> table;

	public IndexedView(final SentinelKeys<E> table) {
		super(table);
		this.table = table;
	}

	protected abstract E elementAt(int index);

	@Override
	protected int nextIndex() {
		if (this._expectedSize != this._hash.size()) {
			throw new java.util.ConcurrentModificationException();
		}
		final Object[] slots = this.table.slots;
		int i = this._index;
		// Scans downward and skips FREE and REMOVED slots. The post-decrement makes _index - 1 the
		// first slot tested.
		while (i-- > 0 && (slots[i] == SentinelKeys.FREE || slots[i] == SentinelKeys.REMOVED)) {
		}
		return i;
	}

	/** Whether an element is left; the iterator does not move. */
	@Override
	public boolean hasNext() {
		return nextIndex() >= 0;
	}

	@Override
	public E next() {
		if (!super.hasNext()) {
			throw new NoSuchElementException();
		}
		return elementAt(this._index);
	}

	@Override
	public void remove() {
		removeCurrent();
	}
}
