package unnamed;

public enum FightJoinResult
{
	ALREADY_IN_FIGHT,
	CANNOT_AUTO_JOIN,
	CANT_JOIN_TUTO_FIGHT,
	CANT_JOIN_WHILE_ENTERING_DIM_BAG,
	CANT_JOIN_WHILE_IN_TRADE,
	FIGHT_NOT_IN_PLACEMENT_PHASE,
	JOINER_CANT_ATTACK,
	OK,
	PATHFINDER_ERROR,
	TARGET_CANT_BE_JOINED,
	TARGET_NOT_IN_FIGHT;

	/**
	 * Reordering or inserting constants changes the codes. As listed, ALREADY_IN_FIGHT is 0 and OK
	 * is 7.
	 */
	public int getErrorCode()
	{
		// the rank of the constant in declaration order
		return this.ordinal();
	}
}
