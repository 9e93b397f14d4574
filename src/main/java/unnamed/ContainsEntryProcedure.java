package unnamed;

/**
 * Checks that another map holds each entry it is given, with the same value.
 */
class ContainsEntryProcedure<K> implements KeyedByteHandler<K> {
	private final ByteValueMap<K> other;

	ContainsEntryProcedure(final ByteValueMap<K> other) {
		this.other = other;
	}

	@Override
	public boolean accept(final K key, final byte value) {
		// The index check comes first, so a key the other map lacks fails without its value being
		// compared.
		return this.other.index(key) >= 0 && this.other.get(key) == value;
	}
}
