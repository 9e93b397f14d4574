package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps, out of a list, the elements a predicate accepts.
 */
public final class PredicateFilter
{
	private PredicateFilter()
	{
	}

	/**
	 * A new list holding, in order, the elements of the list the predicate accepts.
	 */
	public static List filter(final List list, final ElementPredicate predicate)
	{
		// The input list is never changed; an empty list or one with no accepted element gives a
		// new empty list.
		final List result = new ArrayList();
		for (final Object element : list)
		{
			if (predicate.evaluate(element))
			{
				result.add(element);
			}
		}
		return result;
	}
}
