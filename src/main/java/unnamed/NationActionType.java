package unnamed;

/**
 * The kinds of action taken on a nation (NationAction).
 */
public enum NationActionType {
	/** A member of the nation is given a role in its army, or loses it (NationTreasuryAction). */
	MEMBER_ADD_NATION_JOB
}
