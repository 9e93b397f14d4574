package unnamed;

/**
 * Walks the entries of a {@link ByteMap}: {@link #advance()} moves onto the next entry, which
 * {@link #key()} and {@link #value()} then read.
 */
public class ByteIterator {

    private final ByteMap map;
    private int index;

    public ByteIterator(final ByteMap map) {
        this.map = map;
        // Starts at the capacity because the walk runs downward through the slots.
        this.index = map.capacity();
    }

    private int nextIndex() {
        int i = this.index;
        // Scans from just below the current slot without moving; only advance moves.
        while (i-- > 0) {
            if (this.map.states[i] == ByteMap.FULL) {
                return i;
            }
        }
        return -1;
    }

    public boolean hasNext() {
        return this.nextIndex() >= 0;
    }

    public void advance() {
        final int next = this.nextIndex();
        if (next < 0) {
            throw new java.util.NoSuchElementException();
        }
        this.index = next;
    }

    /**
     * Valid only after advance; before that the index is still the capacity.
     */
    public int key() {
        return this.map.keys[this.index];
    }

    public byte value() {
        return this.map.values[this.index];
    }

    public void setValue(final byte value) {
        this.map.values[this.index] = value;
    }

    /**
     * The index stays put, so the next advance continues below the removed slot.
     */
    public void remove() {
        this.map.removeAt(this.index);
    }
}
