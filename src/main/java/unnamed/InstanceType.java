package unnamed;

public enum InstanceType
{
	INSTANCE;

	/**
	 * Equals the ordinal, so reordering or inserting constants changes every category.
	 */
	public int getCategory()
	{
		// the rank of the constant in declaration order
		return this.ordinal();
	}
}
