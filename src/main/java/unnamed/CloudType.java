package unnamed;

public enum CloudType
{
	/**
	 * The only constant: values() has one element and its ordinal is 0.
	 */
	CLOUDLESS;
}
