package unnamed;

import java.util.Arrays;

/**
 * A growable list of ints, kept in insertion order.
 */
public class IntList
{
	private int[] values;
	private int size;

	public IntList()
	{
		this(8);
	}

	/**
	 * A negative capacity (a count read as a signed byte) starts the list empty.
	 */
	public IntList(final int capacity)
	{
		// A negative capacity gives a zero-length array; add then grows it on first use.
		this.values = new int[Math.max(capacity, 0)];
	}

	public void add(final int value)
	{
		if (this.size == this.values.length)
		{
			// Doubling zero stays zero, so growth takes at least 8: lengths go 0, 8, 16, 32.
			this.values = Arrays.copyOf(this.values, Math.max(8, this.size * 2));
		}
		this.values[this.size++] = value;
	}

	public int get(final int index)
	{
		if (index < 0 || index >= this.size)
		{
			throw new IndexOutOfBoundsException("index " + index + ", size " + this.size);
		}
		return this.values[index];
	}

	public int size()
	{
		return this.size;
	}

	public int[] toArray()
	{
		return Arrays.copyOf(this.values, this.size);
	}

	@Override
	public String toString()
	{
		return Arrays.toString(this.toArray());
	}
}
