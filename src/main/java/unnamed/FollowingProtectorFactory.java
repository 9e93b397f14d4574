package unnamed;

/**
 * Makes the FollowingProtector laws from their stored values.
 */
final class FollowingProtectorFactory implements Factory<FollowingProtector> {

	@Override
	public FollowingProtector create(final long id, final int firstValue, final int secondValue, final boolean flag, final Iterable<CitizenStatus> statuses) {
		return new FollowingProtector(id, firstValue, secondValue, flag, statuses);
	}

	@Override
	public ConditionValue getType() {
		return FollowingProtector.NOTHING;
	}
}
