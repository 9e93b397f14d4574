package unnamed;

public enum Choice
{
	ACHIEVEMENT_UNLOCKED,
	ASK_END_TURN,
	DIALOG_CHOICE_SELECTED,
	FIGHT_CHALLENGE_START,
	GUARD_JOB_LEARNED,
	LEAVE_INSTANCE,
	LOSE_FIGHT,
	MOVE_IN_FIGHT,
	PLAYER_DEATH,
	SEED_PLANTED,
	START_TURN,
	TITLE_UNLOCKED,
	VOTE_END,
	WAKFU_GAUGE_UPDATED,
	ITEM_RECEIVED,
	ITEM_ACQUIRED,
	COMPANION_REFRESH;

	/**
	 * Id of the constant, its rank in declaration order.
	 */
	public int getId()
	{
		// Tied to declaration order: inserting or reordering constants changes the id of every
		// later one.
		return this.ordinal();
	}
}
