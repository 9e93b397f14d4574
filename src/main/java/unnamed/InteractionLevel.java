package unnamed;

public enum InteractionLevel
{
	/**
	 * The single constant; its ordinal is 0.
	 */
	FORBIDDEN_ACCESS;
}
