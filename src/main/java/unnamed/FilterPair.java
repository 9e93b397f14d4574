package unnamed;

/**
 * Accepts the values contained in the second set.
 */
class FilterPair implements LongFilter {
	final LongSet secondFilter;
	final LongSet firstFilter;

	/**
	 * filterB becomes secondFilter, the only set accept consults.
	 */
	FilterPair(LongSet filterA, LongSet filterB) {
		this.firstFilter = filterA;
		this.secondFilter = filterB;
	}

	@Override
	public final boolean accept(long value) {
		return secondFilter.contains(value);
	}
}
