package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * A read-only live view of the elements of a list that a matcher matches: each read walks the
 * list as it is now, so later changes to the list show through.
 */
public final class TransformingList extends AbstractList
{
	private final List list;
	private final ElementMatcher matcher;

	/**
	 * Instances come only from wrapList. The list is held, not copied, so the view follows it.
	 */
	private TransformingList(final List list, final ElementMatcher matcher)
	{
		this.list = list;
		this.matcher = matcher;
	}

	public static List wrapList(final List list, final ElementMatcher matcher)
	{
		return new TransformingList(list, matcher);
	}

	@Override
	public Object get(final int index)
	{
		if (index >= 0)
		{
			int seen = 0;
			for (final Object element : this.list)
			{
				// Short-circuit: seen advances only on matches, so index picks the index-th
				// matching element.
				if (this.matcher.matches(element) && seen++ == index)
				{
					return element;
				}
			}
		}
		// Reached for a negative index or one at or past the match count; building the message
		// walks the list again.
		throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size());
	}

	@Override
	public int size()
	{
		// Counts on each call, so a loop of get(i) over the view costs O(n²).
		int size = 0;
		for (final Object element : this.list)
		{
			if (this.matcher.matches(element))
			{
				size++;
			}
		}
		return size;
	}
}
