package unnamed;

final class CollectEcoEffectFactory implements Factory<CollectEcoEffect> {
	@Override
	public CollectEcoEffect create(final long n, final int n2, final int n3, final boolean b, final Iterable<CitizenStatus> iterable) {
		return new CollectEcoEffect(n, n2, n3, b, iterable);
	}
	
	@Override
	public ConditionValue getNothingValue() {
		return CollectEcoEffect.NOTHING;
	}
}
