package unnamed;

/**
 * Makes the GovernorVote laws from their stored values.
 */
final class GovernorVoteFactory implements Factory<GovernorVote> {

	@Override
	public GovernorVote create(final long id, final int minLevel, final int maxLevel, final boolean locked, final Iterable<CitizenStatus> statuses) {
		return new GovernorVote(id, minLevel, maxLevel, locked, statuses);
	}

	@Override
	public ConditionValue getType() {
		// Returns the shared GovernorVote.NOTHING, the same value on every call.
		return GovernorVote.NOTHING;
	}
}
