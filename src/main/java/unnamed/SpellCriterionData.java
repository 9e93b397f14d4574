package unnamed;

/**
 * What comes with a spell's learning criterion: the spell level from which it applies.
 */
public class SpellCriterionData
{
	/**
	 * The spell level from which the criterion applies.
	 */
	private final short level;

	public SpellCriterionData(final short level)
	{
		this.level = level;
	}

	public short getLevel()
	{
		return level;
	}
}
