package unnamed;

import java.util.Comparator;

/**
 * The order the spell filters (ValidItemFilter, SupportItemFilter) keep spells in: by their
 * definition's id, smallest first, as the spell auto-filler's (SpellSorter).
 */
public final class SpellItemComparator implements Comparator<SpellItem>
{
	private static final SpellItemComparator INSTANCE = new SpellItemComparator();

	private SpellItemComparator()
	{
	}

	public static SpellItemComparator getInstance()
	{
		return INSTANCE;
	}

	/** Another name of getInstance (SupportItemFilter's). */
	public static SpellItemComparator getDefaultComparator()
	{
		return getInstance();
	}

	@Override
	public int compare(final SpellItem first, final SpellItem second)
	{
		// Integer.compare cannot overflow the way a subtraction can; ids 5 and 12 give a negative
		// result.
		return Integer.compare(idOf(first), idOf(second));
	}

	private static int idOf(final SpellItem item)
	{
		// A null definition sorts as id 0: before positive ids and tied with spells of id 0.
		return item.getDefinition() == null ? 0 : item.getDefinition().getId();
	}
}
