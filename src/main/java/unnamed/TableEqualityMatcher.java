package unnamed;

/**
 * Checks that another table holds each entry it is given, with the same value.
 */
class TableEqualityMatcher<K> implements EntryPredicate<K> {
	private final HashTable<K> other;

	TableEqualityMatcher(final HashTable<K> other) {
		this.other = other;
	}

	@Override
	public boolean test(final K key, final long value) {
		// The index check comes first, so get is only called for keys the other table holds.
		return this.other.index(key) >= 0 && this.other.get(key) == value;
	}
}
