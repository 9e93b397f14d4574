package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a list through a function, leaving out the elements the function maps to null.
 */
public final class FunctionFilter
{
	private FunctionFilter()
	{
	}

	/**
	 * A new list holding, in order, the function's non-null values for the elements of the list.
	 */
	public static List filter(final List list, final ElementFunction function)
	{
		final List result = new ArrayList();
		for (final Object element : list)
		{
			// A null value drops the element, so the result may be shorter than the list; a null
			// list throws.
			final Object value = function.apply(element);
			if (value != null)
			{
				result.add(value);
			}
		}
		return result;
	}
}
