package unnamed;

public enum AchievementType
{
	CRAFT_LEARNED,
	LEVEL_GAIN,
	PVP_ACTIVATION_FINISHED,
	PVP_DISACTIVATION_UNLOCKED,
	SPELL_LEARN,
	STATE_APPLIED;

	/**
	 * Id of the constant, its rank in declaration order.
	 */
	public int getId()
	{
		// Inserting or moving a constant changes the id of every constant after it.
		return this.ordinal();
	}
}
