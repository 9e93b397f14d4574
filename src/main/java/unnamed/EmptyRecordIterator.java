package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator over no record.
 */
public final class EmptyRecordIterator implements Iterator<Record> {

	@Override
	public boolean hasNext() {
		return false;
	}

	@Override
	public Record next() {
		// There is nothing to return, so any call to next throws.
		throw new NoSuchElementException();
	}
}
