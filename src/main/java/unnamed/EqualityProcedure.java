package unnamed;

/**
 * Tells whether another short to int map holds each visited entry with the same value.
 */
final class EqualityProcedure implements ShortIntCallback {
	private final ShortIntMap other;

	EqualityProcedure(final ShortIntMap other) {
		this.other = other;
	}

	@Override
	public boolean execute(final short key, final int value) {
		// containsKey first, so a missing key fails even when get's default equals value.
		return this.other.containsKey(key) && this.other.get(key) == value;
	}
}
