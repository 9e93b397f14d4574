package unnamed;

/**
 * What an aptitude gives on its characteristic for the points put in it: the value of its level,
 * the last level's beyond them.
 */
public class AptitudeCalculator
{
	private final int[] levelValues;
	private final FighterCharacteristic stat;

	public AptitudeCalculator(final int[] levelValues, final FighterCharacteristic stat)
	{
		this.levelValues = levelValues;
		this.stat = stat;
	}

	public FighterCharacteristic getStat()
	{
		return stat;
	}

	public int getValue(final int points)
	{
		// No levels or no points give 0 instead of an index error.
		if (levelValues.length == 0 || points <= 0)
		{
			return 0;
		}
		// Points past the table use the last level: with values {1, 2, 3}, 5 points give 3.
		return levelValues[Math.min(points, levelValues.length) - 1];
	}
}
