package unnamed;

/**
 * Makes the DuelFight laws from their stored values (DuelFight.FACTORY). getNothingValue supplies
 * its static NOTHING constant.
 */
final class DuelFightCodec implements Factory<DuelFight> {
	@Override
	public DuelFight create(final long n, final int n2, final int n3, final boolean b, final Iterable<CitizenStatus> iterable) {
		return new DuelFight(n, n2, n3, b, iterable);
	}
	
	@Override
	public ConditionValue getNothingValue() {
		return DuelFight.NOTHING;
	}
}
