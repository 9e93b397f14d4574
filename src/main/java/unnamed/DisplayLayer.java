package unnamed;

public enum DisplayLayer
{
	/**
	 * The only constant; its ordinal is 0.
	 */
	VEIL;
}
