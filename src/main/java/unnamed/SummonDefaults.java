package unnamed;

public enum SummonDefaults
{
	/**
	 * The sole constant.
	 */
	STANDARD;
}
