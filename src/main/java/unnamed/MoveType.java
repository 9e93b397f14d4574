package unnamed;

/**
 * values() and the ordinals follow this order; a new constant put before TELEPORT shifts its
 * ordinal.
 */
public enum MoveType
{
	MOVE,
	TELEPORT;
}
