package unnamed;

/**
 * Puts each entry it is given into a map.
 */
class MapPutVisitor implements IntPairMatcher {
	private final IntIntMap map;

	MapPutVisitor(final IntIntMap map) {
		this.map = map;
	}

	@Override
	public boolean matches(final int key, final int value) {
		this.map.put(key, value);
		// Always true, so a visit never stops early; a later duplicate key overwrites an earlier
		// one.
		return true;
	}
}
