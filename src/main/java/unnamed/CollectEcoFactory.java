package unnamed;

/**
 * Makes the CollectEcoEffect laws from their stored values.
 */
final class CollectEcoFactory implements Factory<CollectEcoEffect> {

	@Override
	public CollectEcoEffect create(final long id, final int minLevel, final int maxLevel, final boolean locked, final Iterable<CitizenStatus> statuses) {
		// Arguments pass through unchanged; every call makes a new law.
		return new CollectEcoEffect(id, minLevel, maxLevel, locked, statuses);
	}

	@Override
	public ConditionValue getType() {
		// The same type value, NOTHING, for every law made here.
		return CollectEcoEffect.NOTHING;
	}
}
