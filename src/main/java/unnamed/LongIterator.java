/*
 * Cursor over a ByteLongHashMap's parallel keys and values arrays, reading and replacing the entry
 * at the current index.
 */
package unnamed;

public class LongIterator extends AbstractIndexedCursor {
    private final ByteLongHashMap store;

    public LongIterator(final ByteLongHashMap store) {
        super(store);
        this.store = store;
    }

    public void advance() {
        // Moves the inherited index that every read and write below uses.
        this.nextIndex();
    }

    public byte readByte() {
        return this.store.keys[this._index];
    }

    public long readLong() {
        return this.store.values[this._index];
    }

    /** The key at the cursor (readByte). */
    public byte key() {
        return this.readByte();
    }

    /** The value at the cursor (readLong). */
    public long value() {
        return this.readLong();
    }

    /**
     * Swaps in a new value and returns the old one: with 5 stored, exchangeLong(9) returns 5 and
     * leaves 9 in the slot.
     */
    public long exchangeLong(final long val) {
        final long oldVal = this.readLong();
        this.store.values[this._index] = val;
        return oldVal;
    }
}
