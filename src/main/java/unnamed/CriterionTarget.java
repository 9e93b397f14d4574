package unnamed;

/**
 * The fighter a target condition (Condition4) is checked against.
 */
public interface CriterionTarget
{
	boolean getOwner();

	/**
	 * True when this fighter leads its team.
	 */
	boolean isLeaderOfTeam();
}
