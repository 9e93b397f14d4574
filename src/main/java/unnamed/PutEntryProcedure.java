package unnamed;

/**
 * Puts each entry it is given into a map.
 */
class PutEntryProcedure<K> implements KeyIntPredicate<K> {
	private final NationMap<K> map;

	PutEntryProcedure(final NationMap<K> map) {
		this.map = map;
	}

	@Override
	public boolean accept(final K key, final int value) {
		this.map.put(key, value);
		// Always true, so every entry offered is put.
		return true;
	}
}
