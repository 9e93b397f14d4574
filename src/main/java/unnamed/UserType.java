package unnamed;

public enum UserType
{
	/**
	 * The only user type, with ordinal 0.
	 */
	PLAYER_CHARACTER;
}
