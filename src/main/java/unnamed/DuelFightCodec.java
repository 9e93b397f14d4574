package unnamed;

/**
 * Makes the DuelFight laws from their stored values (DuelFight.FACTORY). getNothingValue supplies
 * its static NOTHING constant.
 */
final class DuelFightCodec implements Factory<DuelFight> {
	@Override
	public DuelFight create(final long id, final int minLevel, final int maxLevel, final boolean locked, final Iterable<CitizenStatus> statuses) {
		// Every stored value passes through unchanged, in the order DuelFight's constructor takes
		// them.
		return new DuelFight(id, minLevel, maxLevel, locked, statuses);
	}
	
	@Override
	public ConditionValue getNothingValue() {
		return DuelFight.NOTHING;
	}
}
