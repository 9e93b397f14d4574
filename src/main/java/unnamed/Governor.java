package unnamed;

/**
 * The governor of a nation as the laws see it (GovernorVote): its id. A nation's government gives
 * its governor's data as a GovernorPayload (NationGovernance.getGovernor()), which is one.
 */
public interface Governor {

	long getId();
}
