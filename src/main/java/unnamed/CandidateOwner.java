package unnamed;

/**
 * The owner of a nation's vote candidate (the citizen behind it): the vote channel asks it to
 * bring its candidate status up to date when it recounts its candidates.
 */
public interface CandidateOwner {

	/**
	 * No answer comes back; the owner updates its own status.
	 */
	void refreshStatus();
}
