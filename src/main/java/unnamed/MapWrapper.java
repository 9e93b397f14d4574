package unnamed;

/**
 * Checks that another map holds each entry it is given, with the same value.
 */
class MapWrapper implements ValueFilter {
	private final IntLongHashMap other;

	MapWrapper(final IntLongHashMap other) {
		this.other = other;
	}

	@Override
	public boolean matches(final int key, final long value) {
		// The index is checked first, so a missing key fails even where get would give a default.
		return this.other.index(key) >= 0 && this.other.get(key) == value;
	}
}
