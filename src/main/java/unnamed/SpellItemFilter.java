package unnamed;

/**
 * Picks, among a character's spells, the ones a double gets (SummonDouble's ValidItemFilter,
 * SupportItemFilter): a new spell inventory of at most the limits' size.
 * <p>
 * Filters name the pick filter or selectItems; each hands on to the other, so a filter defines
 * one of them.
 */
public abstract class SpellItemFilter
{
	/**
	 * The spells kept from the character's, the level being the one the spells' effects are read
	 * at.
	 */
	public SpellData<SpellItem> filter(final CharacterBase context, final FilterLimits limits, final short level)
	{
		// A subclass must override filter or selectItems; with neither, each call calls the other
		// until a StackOverflowError.
		return this.selectItems(context, limits, level);
	}

	public SpellData<SpellItem> selectItems(final CharacterBase context, final FilterLimits limits, final short level)
	{
		return this.filter(context, limits, level);
	}
}
