package unnamed;

/**
 * Number conversions of the game's values.
 */
public final class Numbers
{
	/**
	 * Cells on a side of a map of the world.
	 */
	public static final int MAP_SIZE = 18;

	/**
	 * Only static conversions; no instance is ever made.
	 */
	private Numbers()
	{
	}

	/**
	 * A number as a long, a text read as one, a truth as 1 or 0; anything else, null included,
	 * gives 0.
	 */
	public static long toLong(final Object value)
	{
		if (value instanceof Number)
		{
			return ((Number) value).longValue();
		}
		if (value instanceof Boolean)
		{
			return ((Boolean) value) ? 1L : 0L;
		}
		if (value instanceof String)
		{
			try
			{
				// Blanks around the digits are allowed; text that is no number, or lies outside
				// the long range, gives 0.
				return Long.parseLong(((String) value).trim());
			}
			catch (final NumberFormatException e)
			{
				return 0L;
			}
		}
		return 0L;
	}

	/**
	 * The map a cell column lies in.
	 */
	public static int toMapX(final int cellX)
	{
		// floorDiv rounds down, so cell -1 lies in map -1 and cell 18 in map 1; plain division
		// would put -1 in map 0.
		return Math.floorDiv(cellX, MAP_SIZE);
	}

	public static int toMapY(final int cellY)
	{
		return Math.floorDiv(cellY, MAP_SIZE);
	}
}
