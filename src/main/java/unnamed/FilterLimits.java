package unnamed;

/**
 * How many spells a spell filter (SpellItemFilter) keeps: at most getMaxSize in all, among them at
 * most getMaxSupportCount support spells.
 */
public interface FilterLimits
{
	short getMaxSize();

	/**
	 * Counted within getMaxSize, not in addition to it.
	 */
	int getMaxSupportCount();

	/** Another name of getMaxSize (ValidItemFilter's). */
	default short getCapacity()
	{
		return this.getMaxSize();
	}
}
