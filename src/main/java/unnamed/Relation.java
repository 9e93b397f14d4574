package unnamed;

public enum Relation
{
	ALLIED,
	ENEMY;

	public Object getValue()
	{
		return this.value;
	}

	/**
	 * Id of the constant, its rank in declaration order.
	 */
	public int getId()
	{
		return this.ordinal();
	}
}
