package unnamed;

/**
 * Makes the GovernmentFightZone laws from their stored values.
 */
final class GovernmentFightZoneFactory implements Factory<GovernmentFightZone> {

	@Override
	public GovernmentFightZone create(final long id, final int firstValue, final int secondValue, final boolean flag, final Iterable<CitizenStatus> statuses) {
		return new GovernmentFightZone(id, firstValue, secondValue, flag, statuses);
	}

	@Override
	public ConditionValue getType() {
		return GovernmentFightZone.EMPTY;
	}
}
