package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A read-only view of a list: it follows the changes made to the list itself, and refuses its
 * own changes.
 */
public final class UnmodifiableList
{
	private UnmodifiableList()
	{
	}

	public static List wrap(final List list)
	{
		// Raw types, so no element type is checked; writes through the view throw
		// UnsupportedOperationException.
		return Collections.unmodifiableList(list);
	}
}
