package unnamed;

/**
 * Makes the GovernorVote laws from their stored values.
 */
final class GovernorVoteFactory implements Factory<GovernorVote> {

	@Override
	public GovernorVote create(final long id, final int firstValue, final int secondValue, final boolean flag, final Iterable<CitizenStatus> statuses) {
		return new GovernorVote(id, firstValue, secondValue, flag, statuses);
	}

	@Override
	public ConditionValue getType() {
		return GovernorVote.NOTHING;
	}
}
