package unnamed;

public enum BonusPointResult
{
	CHARAC_NOT_FOUND,
	NOT_AVATAR_BREED,
	NOT_ENOUTH_FREEPOINT,
	/**
	 * NO_ERROR is the one success value; each other value names a failure.
	 */
	NO_ERROR;
}
