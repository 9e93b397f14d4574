package unnamed;

/**
 * Clears an aptitude (AptitudeBonusLoader.clearAptitude): the bonuses linked to it are dropped.
 */
public enum AptitudeHandler
{
	INSTANCE;

	public void handle(final Aptitude aptitude)
	{
		// Bonuses are dropped by the aptitude's id, not by the instance.
		AptitudeBonusLoader.removeBonuses(aptitude.getId());
	}
}
