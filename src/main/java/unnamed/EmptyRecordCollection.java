package unnamed;

import java.util.Iterator;

/**
 * The collection of no record (CompositeResource.EMPTY_RESOURCE): iterates nothing, size 0.
 */
public final class EmptyRecordCollection implements RecordCollection {

	@Override
	public Iterator<Record> iterator() {
		// Returns a new iterator on each call. It holds nothing, so hasNext is false at once.
		return new EmptyRecordIterator();
	}

	@Override
	public int size() {
		return 0;
	}

	@Override
	public boolean isEmpty() {
		return true;
	}

	@Override
	public String toString() {
		return "";
	}
}
