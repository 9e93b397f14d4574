package unnamed;

/**
 * What a target marker shows: an actor, or a bare cell.
 */
public enum TargetMarkerType
{
	/**
	 * Declaration order fixes ordinal(): ACTOR is 0 and CELL is 1.
	 */
	ACTOR,
	CELL
}
