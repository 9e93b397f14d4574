package unnamed;

/**
 * Puts each entry it is given into a map.
 */
class PutAllProcedure<K> implements KeyedByteHandler<K> {
	private final ByteValueMap<K> map;

	PutAllProcedure(final ByteValueMap<K> map) {
		this.map = map;
	}

	@Override
	public boolean accept(final K key, final byte value) {
		this.map.put(key, value);
		return true;
	}
}
