package unnamed;

public enum Relation
{
	ALLIED,
	ENEMY;

	/**
	 * Ranks follow declaration order: ALLIED is 0, ENEMY is 1.
	 */
	public int getValue()
	{
		// the rank of the constant in declaration order
		return this.ordinal();
	}

	/**
	 * Id of the constant, its rank in declaration order.
	 */
	public int getId()
	{
		// Reordering the constants changes every id already sent or stored.
		return this.ordinal();
	}
}
