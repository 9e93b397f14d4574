package unnamed;

import java.util.Collections;
import java.util.Iterator;

/**
 * An iterable with nothing in it (no target found, no element to walk).
 */
public class EmptyIterable<T> implements Iterable<T> {

	@Override
	public Iterator<T> iterator() {
		// Uses the JDK's shared empty iterator, whose next() throws NoSuchElementException.
		return Collections.emptyIterator();
	}
}
