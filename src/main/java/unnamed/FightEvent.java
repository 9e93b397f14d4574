package unnamed;

/**
 * The moments of a fight its listeners are told of, in the order a fight goes through them.
 */
public enum FightEvent
{
	/**
	 * ordinal() follows this list, so adding or moving a constant shifts every later one.
	 */
	PLACEMENT_START,
	PLACEMENT_END,
	FIGHT_START,
	TABLE_TURN_START,
	FIGHTER_TURN_START,
	FIGHTER_CAST_SPELL,
	FIGHTER_TURN_END,
	TABLE_TURN_END,
	FIGHTER_JOIN_FIGHT,
	FIGHTER_LEAVE_FIGHT,
	FIGHTER_WIN_FIGHT,
	FIGHTER_LOSE_FIGHT,
	FIGHT_END;
}
