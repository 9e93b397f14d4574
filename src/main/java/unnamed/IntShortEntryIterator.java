package unnamed;

/**
 * Walks the entries of a CompactingBuffer (int keys, short values): next, then read key and
 * value.
 */
public class IntShortEntryIterator extends AbstractIndexedCursor {
	private final CompactingBuffer buffer;

	public IntShortEntryIterator(final CompactingBuffer buffer) {
		super(buffer);
		this.buffer = buffer;
	}

	/** Moves to the next entry. */
	public void next() {
		advance();
	}

	public int key() {
		// Valid only after next has moved onto an entry; reads the buffer's arrays at the cursor
		// index.
		return this.buffer.keys[this._index];
	}

	public short value() {
		return this.buffer.values[this._index];
	}
}
