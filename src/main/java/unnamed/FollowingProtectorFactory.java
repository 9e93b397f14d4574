package unnamed;

/**
 * Makes the FollowingProtector laws from their stored values.
 */
final class FollowingProtectorFactory implements Factory<FollowingProtector> {

	@Override
	public FollowingProtector create(final long id, final int minLevel, final int maxLevel, final boolean locked, final Iterable<CitizenStatus> statuses) {
		// Keeps no state of its own; every call makes a new law from exactly the values passed.
		return new FollowingProtector(id, minLevel, maxLevel, locked, statuses);
	}

	@Override
	public ConditionValue getType() {
		return FollowingProtector.NOTHING;
	}
}
