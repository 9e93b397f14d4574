package unnamed;

/**
 * A citizen as the government laws see it (GovernmentFightZone): its nation and the government
 * role it holds there (null when none).
 */
public interface CitizenState {
	ClientNation getContext();

	/**
	 * Null when the citizen holds no government role in that nation.
	 */
	Role getRank();
}
