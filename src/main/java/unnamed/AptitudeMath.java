package unnamed;

/**
 * The aptitudes' formulas. No data gives a value per level, so each level adds one to the
 * characteristic: level n is worth n.
 */
public final class AptitudeMath
{
	private AptitudeMath()
	{
	}

	/**
	 * The value of each level of the aptitude, from the first to its last one.
	 */
	public static int[] computeLevelValues(final int aptitudeId, final short maxLevel)
	{
		// A zero or negative maximum level gives an empty table.
		final int[] values = new int[Math.max(0, maxLevel)];
		for (int i = 0; i < values.length; ++i)
		{
			// For example, maximum level 3 gives {1, 2, 3}.
			values[i] = i + 1;
		}
		return values;
	}

	public static AptitudeCalculator createCalculator(final int[] levelValues, final FighterCharacteristic stat)
	{
		return new AptitudeCalculator(levelValues, stat);
	}
}
