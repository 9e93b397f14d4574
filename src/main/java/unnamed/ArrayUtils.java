package unnamed;

import java.util.Arrays;

/**
 * Small helpers on arrays.
 */
public final class ArrayUtils
{
	public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

	private ArrayUtils()
	{
	}

	/**
	 * Whether the array holds an element equal to the value; a null array holds nothing.
	 */
	public static <T> boolean contains(final T[] array, final T value)
	{
		if (array == null)
			return false;
		for (final T element : array)
		{
			// A null element matches only a null value; others compare with equals.
			if (element == null ? value == null : element.equals(value))
				return true;
		}
		return false;
	}

	public static boolean contains(final int[] array, final int value)
	{
		if (array == null)
			return false;
		for (final int element : array)
		{
			if (element == value)
				return true;
		}
		return false;
	}

	/**
	 * The array with the value added at its end, unless it already holds it.
	 */
	public static <T> T[] withElement(final T[] array, final T value)
	{
		// The array must not be null: contains answers false for it, then Arrays.copyOf throws
		// NullPointerException.
		if (contains(array, value))
			return array;
		// E.g. [a, b] with c gives a new [a, b, c] of length 3, of the same runtime array type.
		final T[] grown = Arrays.copyOf(array, array.length + 1);
		grown[array.length] = value;
		return grown;
	}
}
