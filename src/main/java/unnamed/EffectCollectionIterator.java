package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the values of a long-keyed map; remove takes the last value out of the map.
 */
public class EffectCollectionIterator<T> implements Iterator<T>
{
	private final EntryIterator<T> cursor;

	public EffectCollectionIterator(final LongMap<T> map)
	{
		this.cursor = map.entryIterator();
	}

	@Override
	public boolean hasNext()
	{
		return this.cursor.hasNext();
	}

	@Override
	public T next()
	{
		// An exhausted map throws NoSuchElementException here, as Iterator requires, instead of
		// advancing past its end.
		if (!this.cursor.hasNext())
		{
			throw new NoSuchElementException();
		}
		this.cursor.advance();
		return this.cursor.value();
	}

	@Override
	public void remove()
	{
		// This removes the entry that the last call to next returned.
		this.cursor.removeCurrent();
	}
}
