package unnamed;

/**
 * Drawing priorities of characters; the value follows the order of declaration.
 */
public enum DisplayPriority
{
	DEAD_NPC;

	public int getValue()
	{
		// Tied to the order of declaration: adding a constant before one shifts its value.
		return this.ordinal();
	}
}
