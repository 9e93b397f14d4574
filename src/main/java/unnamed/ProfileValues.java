package unnamed;

/**
 * A profile set of ten values, in the order ProfileConfigurator gives them.
 */
public class ProfileValues implements ProfileSet
{
	private final int[] values;

	public ProfileValues(final int v0, final int v1, final int v2, final int v3, final int v4, final int v5,
			final int v6, final int v7, final int v8, final int v9)
	{
		this.values = new int[] { v0, v1, v2, v3, v4, v5, v6, v7, v8, v9 };
	}

	public int getValue(final int index)
	{
		// index must be 0 to 9; any other index throws ArrayIndexOutOfBoundsException.
		return values[index];
	}
}
