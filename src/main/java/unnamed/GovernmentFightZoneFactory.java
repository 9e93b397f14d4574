package unnamed;

/**
 * Makes the GovernmentFightZone laws from their stored values.
 */
final class GovernmentFightZoneFactory implements Factory<GovernmentFightZone> {

	@Override
	public GovernmentFightZone create(final long id, final int minLevel, final int maxLevel, final boolean locked, final Iterable<CitizenStatus> statuses) {
		return new GovernmentFightZone(id, minLevel, maxLevel, locked, statuses);
	}

	@Override
	public ConditionValue getType() {
		// Returns the shared GovernmentFightZone.EMPTY, the same value on every call.
		return GovernmentFightZone.EMPTY;
	}
}
