package unnamed;

/**
 * The orders a ranking can be sorted in: by level, guild points or conquest points, ascending (crescent) or descending.
 */
public enum RankingSort {
	LEVEL_CRESCENT,
	LEVEL_DESCENDING,
	GUILD_POINTS_CRESCENT,
	GUILD_POINTS_DESCENDING,
	CONQUEST_POINTS_CRESCENT,
	CONQUEST_POINTS_DESCENDING
}
