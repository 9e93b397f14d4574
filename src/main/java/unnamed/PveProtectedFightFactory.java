package unnamed;

/**
 * Makes the PveProtectedFight laws from their stored values.
 */
final class PveProtectedFightFactory implements Factory<PveProtectedFight> {

	@Override
	public PveProtectedFight create(final long id, final int firstValue, final int secondValue, final boolean flag, final Iterable<CitizenStatus> statuses) {
		return new PveProtectedFight(id, firstValue, secondValue, flag, statuses);
	}

	@Override
	public ConditionValue getType() {
		return PveProtectedFight.NOTHING_VALUE;
	}
}
