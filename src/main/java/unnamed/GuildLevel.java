package unnamed;

/**
 * The guild levels, 0 to GuildLevels.MAX_LEVEL, each with the ids it unlocks. No data of the
 * project gives what a level unlocks: each level's list is empty.
 */
public enum GuildLevel
{
	LEVEL_0, LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4, LEVEL_5, LEVEL_6, LEVEL_7, LEVEL_8, LEVEL_9, LEVEL_10;

	public IdAndIntList getLevelData()
	{
		// Built from the ordinal, so LEVEL_0 is 0, and reordering the constants changes the level
		// numbers.
		return new IdAndIntList(ordinal());
	}
}
