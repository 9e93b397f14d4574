package unnamed;

public enum AchievementEvent
{
	ACHIEVEMENT_FOLLOWED,
	ACHIEVEMENT_OBJECTIVE_COMPLETE;

	/**
	 * Id of the constant, its rank in declaration order.
	 */
	public int getId()
	{
		// Inserting or moving a constant changes the id of every constant after it.
		return this.ordinal();
	}
}
