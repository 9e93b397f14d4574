package unnamed;

/**
 * Makes the AgainstProtectorAction laws from their stored values.
 */
final class AgainstProtectorActionFactory implements Factory<AgainstProtectorAction> {

	@Override
	public AgainstProtectorAction create(final long id, final int minLevel, final int maxLevel, final boolean locked, final Iterable<CitizenStatus> statuses) {
		// Stored values are passed through unchanged.
		return new AgainstProtectorAction(id, minLevel, maxLevel, locked, statuses);
	}

	@Override
	public ConditionValue getType() {
		// The type this factory answers for is AgainstProtectorAction.NOTHING.
		return AgainstProtectorAction.NOTHING;
	}
}
