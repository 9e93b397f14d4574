package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator over nothing.
 */
public class EmptyIterator<T> implements Iterator<T>
{
	@Override
	public boolean hasNext()
	{
		return false;
	}

	@Override
	public T next()
	{
		// Follows the Iterator contract: calling next() past the end throws.
		throw new NoSuchElementException();
	}
}
