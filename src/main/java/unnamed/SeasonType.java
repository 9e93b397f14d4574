package unnamed;

public enum SeasonType
{
	/**
	 * No constants, so the only value of this type is null.
	 */
	;
}
