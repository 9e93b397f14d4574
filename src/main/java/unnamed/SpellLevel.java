package unnamed;

public enum SpellLevel
{
	;

	/**
	 * Depends on declaration order, so reordering the constants changes every level.
	 */
	public int getLevel()
	{
		// the rank of the constant in declaration order
		return this.ordinal();
	}
}
