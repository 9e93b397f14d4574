package unnamed;

/**
 * The declared order fixes each ordinal(). Code that relies on ordinals needs new kinds added at
 * the end.
 */
public enum ConditionType
{
	GET_PLAYERS_MAX_LEVEL,
	IS_NATION_FIRST_IN_DUNGEON_LADDER,
	IS_TARGET_ON_SAME_TEAM;
}
