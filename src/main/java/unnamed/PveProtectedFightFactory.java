package unnamed;

/**
 * Makes the PveProtectedFight laws from their stored values.
 */
final class PveProtectedFightFactory implements Factory<PveProtectedFight> {

	@Override
	public PveProtectedFight create(final long id, final int minLevel, final int maxLevel, final boolean locked, final Iterable<CitizenStatus> statuses) {
		// The stored values go to the constructor as given.
		return new PveProtectedFight(id, minLevel, maxLevel, locked, statuses);
	}

	@Override
	public ConditionValue getType() {
		// This is the type this factory answers for.
		return PveProtectedFight.NOTHING_VALUE;
	}
}
