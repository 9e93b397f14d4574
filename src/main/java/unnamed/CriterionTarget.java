package unnamed;

/**
 * The fighter a target condition (FighterFilter) is checked against.
 */
public interface CriterionTarget
{
	/** The character the fighter belongs to (itself for a player). */
	EntityOwner getOwner();

	/**
	 * True when this fighter leads its team.
	 */
	boolean isLeaderOfTeam();
}
