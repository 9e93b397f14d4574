package unnamed;

/**
 * Tells whether another byte-keyed int map holds each entry it is given, with the same value.
 */
final class ByteIntMatcher implements ByteIntPredicate {
	private final CellData other;

	ByteIntMatcher(final CellData other) {
		this.other = other;
	}

	@Override
	public boolean test(final byte key, final int value) {
		// containsKey comes first, so an absent key never matches whatever get gives for it.
		return this.other.containsKey(key) && this.other.get(key) == value;
	}
}
