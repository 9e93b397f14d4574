package unnamed;

/**
 * Makes the AgainstProtectorAction laws from their stored values.
 */
final class AgainstProtectorActionFactory implements Factory<AgainstProtectorAction> {

	@Override
	public AgainstProtectorAction create(final long id, final int firstValue, final int secondValue, final boolean flag, final Iterable<CitizenStatus> statuses) {
		return new AgainstProtectorAction(id, firstValue, secondValue, flag, statuses);
	}

	@Override
	public ConditionValue getType() {
		return AgainstProtectorAction.NOTHING;
	}
}
