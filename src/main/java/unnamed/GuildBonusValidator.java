package unnamed;

/**
 * Checks a guild bonus as entered: it needs an id above 0 that no bonus registered already has.
 */
public final class GuildBonusValidator
{
	private GuildBonusValidator()
	{
	}

	public static boolean isValid(final GuildBonus bonus)
	{
		// Fails for null, for an id of 0 or less, and for an id already registered.
		return bonus != null && bonus.getId() > 0 && GuildBonusRegistry.INSTANCE.get(bonus.getId()) == null;
	}
}
