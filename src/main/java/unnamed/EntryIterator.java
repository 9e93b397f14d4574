package unnamed;

/**
 * Cursor over the entries of a {@link LongMap}.
 */
public class EntryIterator<V> extends AbstractIndexedCursor {

    private final LongMap<V> array;

    public EntryIterator(LongMap<V> array) {
        super(array);
        this.array = array;
    }

    public void removeCurrent() {
        removeEntry();
    }

    /**
     * Reads at the cursor's current index, so the cursor must already be on an entry.
     */
    public long getStamp() {
        return array.keys[_index];
    }

    /** The key at the cursor (key), under the name the vote channel reads it. */
    public long getId() {
        return key();
    }

    public long key() {
        return this.getStamp();
    }

    /** Moves to the next entry. */
    public void next() {
        this.advance();
    }

    public V value() {
        return array.values[_index];
    }

    /**
     * Replaces the value in place and returns the one stored there before.
     */
    public V setValue(V p_value) {
        V result = value();
        array.values[_index] = p_value;
        return result;
    }
}
