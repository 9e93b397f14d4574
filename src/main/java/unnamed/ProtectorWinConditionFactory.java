package unnamed;

/**
 * Makes the ProtectorWinCondition laws from their stored values.
 */
final class ProtectorWinConditionFactory implements Factory<ProtectorWinCondition> {

	@Override
	public ProtectorWinCondition create(final long id, final int minLevel, final int maxLevel, final boolean locked, final Iterable<CitizenStatus> statuses) {
		// Every stored value goes to the condition unchanged, and the factory adds none of its
		// own.
		return new ProtectorWinCondition(id, minLevel, maxLevel, locked, statuses);
	}

	@Override
	public ConditionValue getType() {
		return ProtectorWinCondition.NOTHING_FILTER;
	}
}
