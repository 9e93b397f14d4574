package unnamed;

/**
 * Walks the quantities of a recipe (item id -> quantity): {@code advance()} moves onto the next
 * entry, which {@link #key()} and {@link #value()} then read.
 */
public class QuantityIterator extends AbstractIndexedCursor {
	private final CompactingBuffer quantities;

	public QuantityIterator(final CompactingBuffer quantities) {
		super(quantities);
		this.quantities = quantities;
	}

	public int key() {
		// keys and values share the cursor's index, so key and value always read the same entry.
		return this.quantities.keys[this._index];
	}

	public short value() {
		return this.quantities.values[this._index];
	}
}
