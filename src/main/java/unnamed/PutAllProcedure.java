package unnamed;

/**
 * Puts each entry it is given into a map.
 */
class PutAllProcedure<K> implements KeyedByteHandler<K>, LongBytePredicate, ByteLongPredicate, ByteIntPredicate {
	/**
	 * The map is held as Object so one procedure serves all four map types. Each callback casts to
	 * its own type, so a map of another type fails with ClassCastException.
	 */
	private final Object map;

	/**
	 * @param map the map the entries go into (a ByteValueMap, LongByteHashMap, ByteLongHashMap or CellData).
	 */
	PutAllProcedure(final Object map) {
		this.map = map;
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean accept(final K key, final byte value) {
		((ByteValueMap<K>) this.map).put(key, value);
		// Every callback returns true, so the walk goes on over every entry.
		return true;
	}

	@Override
	public boolean accept(final long key, final byte value) {
		((LongByteHashMap) this.map).put(key, value);
		return true;
	}

	@Override
	public boolean matches(final byte key, final long value) {
		((ByteLongHashMap) this.map).put(key, value);
		return true;
	}

	@Override
	public boolean test(final byte key, final int value) {
		((CellData) this.map).put(key, value);
		return true;
	}
}
