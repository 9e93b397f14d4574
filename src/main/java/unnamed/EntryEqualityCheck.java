package unnamed;

/**
 * Checks that another map holds each entry it is given, with the same value.
 */
class EntryEqualityCheck<K> implements KeyIntPredicate<K> {
	private final NationMap<K> other;

	EntryEqualityCheck(final NationMap<K> other) {
		this.other = other;
	}

	@Override
	public boolean accept(final K key, final int value) {
		// The index test comes first: a missing key fails even if get's default equals value.
		return this.other.index(key) >= 0 && this.other.get(key) == value;
	}
}
