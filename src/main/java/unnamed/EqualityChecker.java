package unnamed;

/**
 * Checks that another map holds each entry it is given, with the same value.
 */
class EqualityChecker<K> implements Listener5<K> {
	private final FloatValueMap<K> other;

	EqualityChecker(final FloatValueMap<K> other) {
		this.other = other;
	}

	@Override
	public boolean visit(final K key, final float value) {
		// The index test comes first: a missing key fails even if the default value equals value.
		return this.other.index(key) >= 0 && this.other.getOrDefaultValue(key) == value;
	}
}
