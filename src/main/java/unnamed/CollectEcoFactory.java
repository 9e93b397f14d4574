package unnamed;

/**
 * Makes the CollectEcoEffect laws from their stored values.
 */
final class CollectEcoFactory implements Factory<CollectEcoEffect> {

	@Override
	public CollectEcoEffect create(final long id, final int firstValue, final int secondValue, final boolean flag, final Iterable<CitizenStatus> statuses) {
		return new CollectEcoEffect(id, firstValue, secondValue, flag, statuses);
	}

	@Override
	public ConditionValue getType() {
		return CollectEcoEffect.NOTHING;
	}
}
