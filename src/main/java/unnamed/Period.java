package unnamed;

public enum Period
{
	GLYPH;

	/**
	 * Id of the constant, its rank in declaration order.
	 */
	public int getCode()
	{
		return this.ordinal();
	}
}
