package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The ids of a fighter's companions.
 */
public class CompanionSet
{
	/**
	 * A set: adding an id twice keeps one, and removing an absent id does nothing.
	 */
	private final Set<Long> ids = new HashSet<Long>();

	public boolean containsId(final long id)
	{
		return this.ids.contains(id);
	}

	public void add(final long id)
	{
		this.ids.add(id);
	}

	public void remove(final long id)
	{
		this.ids.remove(id);
	}

	public boolean isEmpty()
	{
		return this.ids.isEmpty();
	}

	/**
	 * Drops the companions whose id the test accepts.
	 */
	public void removeIf(final java.util.function.LongPredicate test)
	{
		// Each id is boxed in the set and unboxed for the test.
		this.ids.removeIf(id -> test.test(id));
	}
}
