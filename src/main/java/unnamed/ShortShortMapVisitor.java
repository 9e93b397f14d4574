package unnamed;

/**
 * Puts each entry it is given into a map.
 */
class ShortShortMapVisitor implements ShortMatcher {
	private final ShortShortMap map;

	ShortShortMapVisitor(final ShortShortMap map) {
		this.map = map;
	}

	@Override
	public boolean matches(final short key, final short value) {
		// Always answers true, so the walk goes through every entry.
		this.map.put(key, value);
		return true;
	}
}
