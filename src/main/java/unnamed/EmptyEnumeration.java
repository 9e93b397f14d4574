package unnamed;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * An enumeration with no element (DataValue's children before any is added).
 */
public final class EmptyEnumeration<T> implements Enumeration<T> {

	public boolean hasMoreElements() {
		return false;
	}

	public T nextElement() {
		// hasMoreElements is always false, so any call here is past the end.
		throw new NoSuchElementException();
	}
}
