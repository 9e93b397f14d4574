package unnamed;

/**
 * A fighter as the fight and its conditions see it: an entity on a team (TargetSameTeamCondition,
 * the tacklers of a placement, the sender of a fight request).
 */
public interface TeamMember
{
	byte getTeamId();
}
