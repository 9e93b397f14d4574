package unnamed;

import java.util.Arrays;

/**
 * Holds a growing list of int values; the int listeners (TargetIntListener) copy the values they
 * accept into it.
 */
public class ValueContainer
{
	public final ValueList valueList = new ValueList();

	/**
	 * Int values in the order they were added.
	 */
	public static final class ValueList
	{
		private int[] values = new int[8];
		private int size;

		public void addValue(final int value)
		{
			// Doubling keeps appends cheap on average: 8, then 16, then 32 slots.
			if (size == values.length)
				values = Arrays.copyOf(values, size * 2);
			values[size++] = value;
		}

		public int getValue(final int index)
		{
			if (index < 0 || index >= size)
				throw new IndexOutOfBoundsException("index " + index + ", size " + size);
			return values[index];
		}

		public int size()
		{
			return size;
		}

		public void clear()
		{
			// The array keeps its grown size; old values stay in it but cannot be reached through
			// getValue.
			size = 0;
		}

		public int[] toArray()
		{
			// A copy cut to size, so changing it does not change the list.
			return Arrays.copyOf(values, size);
		}
	}
}
