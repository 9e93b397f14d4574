package unnamed;

/**
 * The single constant makes INSTANCE the only instance; ladders are kept in LadderManager.
 */
public enum GameData
{
	INSTANCE;

	/**
	 * The dungeon ladder of that instance (slot) id, as LadderManager keeps it; null when none.
	 */
	public DungeonLadder getLadder(final short ladderId)
	{
		// Asked of LadderManager on each call; nothing is kept here.
		return LadderManager.INSTANCE.getLadder(ladderId);
	}
}
