package unnamed;

/**
 * Makes the ProtectorWinCondition laws from their stored values.
 */
final class ProtectorWinConditionFactory implements Factory<ProtectorWinCondition> {

	@Override
	public ProtectorWinCondition create(final long id, final int firstValue, final int secondValue, final boolean flag, final Iterable<CitizenStatus> statuses) {
		return new ProtectorWinCondition(id, firstValue, secondValue, flag, statuses);
	}

	@Override
	public ConditionValue getType() {
		return ProtectorWinCondition.NOTHING_FILTER;
	}
}
