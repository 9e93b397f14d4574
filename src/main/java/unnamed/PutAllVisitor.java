package unnamed;

/**
 * Puts each entry it is given into a map.
 */
class PutAllVisitor implements IntFloatVisitor {
	private final IntFloatHashMap map;

	PutAllVisitor(final IntFloatHashMap map) {
		this.map = map;
	}

	@Override
	public boolean visitEntry(final int key, final float value) {
		this.map.put(key, value);
		// Always true, so the visit goes on over every entry.
		return true;
	}
}
