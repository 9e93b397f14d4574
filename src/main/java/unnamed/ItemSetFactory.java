package unnamed;

/**
 * Factory that makes OutlawKillObjective instances.
 */
final class ItemSetFactory implements Factory<OutlawKillObjective> {

	@Override
	public OutlawKillObjective create(long taskId, int version2, int amount, boolean negated, Iterable<CitizenStatus> statuses) {
		// All arguments are passed to the constructor unchanged, and each call returns a new
		// instance.
		return new OutlawKillObjective(taskId, version2, amount, negated, statuses);
	}

	@Override
	public ConditionValue getSerializer() {
		// Returns the shared static constant, so every call gives the same object.
		return OutlawKillObjective.NOTHING_TEXT;
	}
}
