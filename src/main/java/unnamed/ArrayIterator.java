/*
 * Hands out an array's entries in order: index holds the position of the next one, each next
 * returns it and then advances, and hasNext compares index with the length cached at construction.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator for iterating over main portion of an array.
 */
public class ArrayIterator<E> implements Iterator<E>
{
	/**
	 * Starts one before the array so that the constructor's advance lands on the first position to
	 * return.
	 */
	private int index = -1;
	private E[] array;
	private int length;
	private boolean skipNulls;

	public ArrayIterator(E[] array, boolean eliminateNulls)
	{
		this.array = array;
		this.length = array.length;
		this.skipNulls = eliminateNulls;
		advance();
	}

	@Override
	public boolean hasNext()
	{
		if (index < this.length)
			return true;
		else
			return false;
	}

	@Override
	public E next()
	{
		if (!hasNext())
			throw new NoSuchElementException("Array end reached. Array Size : " + length);
		Object temp = array[index];
		advance();
		return (E) temp;
	}

	@Override
	public void remove()
	{
		throw new UnsupportedOperationException();
	}

	private void advance()
	{
		if (this.skipNulls)
		{
			index++;
			return;
		}
		else
		{
			index++;
			while (index < length && array[index] == null)
				index++;
		}
	}

}
