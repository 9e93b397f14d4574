package unnamed;

/**
 * Puts each entry it is given into a map.
 */
class PutAllProcedure<K> implements KeyedByteHandler<K>, LongBytePredicate, ByteLongPredicate, ByteIntPredicate {
	private final Object map;

	/**
	 * @param map the map the entries go into (a ByteValueMap, LongByteHashMap, Context2 or CellData).
	 */
	PutAllProcedure(final Object map) {
		this.map = map;
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean accept(final K key, final byte value) {
		((ByteValueMap<K>) this.map).put(key, value);
		return true;
	}

	@Override
	public boolean accept(final long key, final byte value) {
		((LongByteHashMap) this.map).put(key, value);
		return true;
	}

	@Override
	public boolean matches(final byte key, final long value) {
		((Context2) this.map).put(key, value);
		return true;
	}

	@Override
	public boolean test(final byte key, final int value) {
		((CellData) this.map).put(key, value);
		return true;
	}
}
