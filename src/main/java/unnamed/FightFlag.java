package unnamed;

public enum FightFlag
{
	CANT_ATTACK,
	CANT_BE_JOINED,
	COMPANION,
	NOT_PRESENT_IN_TIMELINE;

	/**
	 * The flag's number as the fight data stores it. No file gives the numbers; this is the
	 * constant's place in the list.
	 */
	public int getValue()
	{
		// Inserting or reordering constants changes the value of every constant after it.
		return this.ordinal();
	}
}
