package unnamed;

import java.util.Comparator;

/**
 * The order the spell auto-filler (InventoryAutoFiller) takes spells in: by their spell's id,
 * smallest first (no file gives another order).
 */
public final class SpellSorter
{
	/**
	 * A spell without a definition sorts as id 0, ahead of every spell with a positive id.
	 */
	private static final Comparator<LeveledSpell> COMPARATOR = Comparator.comparingInt(spell -> spell.getDefinition() == null ? 0 : spell.getDefinition().getId());

	private SpellSorter()
	{
	}

	public static Comparator<LeveledSpell> getComparator()
	{
		return COMPARATOR;
	}
}
