package unnamed;

/**
 * Builds EcoProtectedCollectFilter instances. getNothingValue supplies its static NOTHING_FILTER
 * constant.
 */
final class FilterFactory implements Factory<EcoProtectedCollectFilter> {
	@Override
	public EcoProtectedCollectFilter create(final long n, final int n2, final int n3, final boolean b, final Iterable<CitizenStatus> iterable) {
		return new EcoProtectedCollectFilter(n, n2, n3, b, iterable);
	}
	
	@Override
	public ConditionValue getNothingValue() {
		return EcoProtectedCollectFilter.NOTHING_FILTER;
	}
}
