package unnamed;

/**
 * The moving speeds of a unit, each with its base value (a run takes half the time of a walk a step).
 */
public enum Speed
{
	/**
	 * The run's base value is twice the walk's: 300 against 150.
	 */
	NORMAL_RUN_SPEED(300),
	NORMAL_WALK_SPEED(150);

	private final int baseValue;

	Speed(final int baseValue)
	{
		this.baseValue = baseValue;
	}

	public int getBaseValue()
	{
		return this.baseValue;
	}
}
