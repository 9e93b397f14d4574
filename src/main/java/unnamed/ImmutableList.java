package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A read-only copy of a list (nulls kept): later changes to the list do not show in it.
 */
public final class ImmutableList
{
	private ImmutableList()
	{
	}

	public static List copyOf(final List list)
	{
		// The copy is made before wrapping, so the result never tracks the argument; a null list
		// throws.
		return Collections.unmodifiableList(new ArrayList(list));
	}
}
