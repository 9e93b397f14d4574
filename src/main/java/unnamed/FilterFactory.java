/*
 * Builds an EcoProtectedCollectFilter from an id, a level range, a locked flag and statuses, and
 * offers EcoProtectedCollectFilter.NOTHING_FILTER as the empty value.
 */
package unnamed;

final class FilterFactory implements Factory<EcoProtectedCollectFilter> {
	@Override
	public EcoProtectedCollectFilter create(final long id, final int minLevel, final int maxLevel, final boolean locked, final Iterable<CitizenStatus> statuses) {
		return new EcoProtectedCollectFilter(id, minLevel, maxLevel, locked, statuses);
	}
	
	@Override
	public ConditionValue getNothingValue() {
		return EcoProtectedCollectFilter.NOTHING_FILTER;
	}
}
