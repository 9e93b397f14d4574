package unnamed;

/**
 * Puts each entry it is given into a map.
 */
class InsertProcedure implements LongIntProcedure {
	private final LongIntHashMap map;

	InsertProcedure(final LongIntHashMap map) {
		this.map = map;
	}

	@Override
	public boolean execute(final long key, final int value) {
		this.map.put(key, value);
		// True keeps the walk going over every entry; a repeated key overwrites the earlier value.
		return true;
	}
}
