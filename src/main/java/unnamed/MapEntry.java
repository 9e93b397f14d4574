package unnamed;

/**
 * Cursor for use with {@link IntMap}.
 *
 * @param <V> type for map value
 *
 */
public class MapEntry<V> extends IntMapIterator {

    /**
     * Reads and writes the map's key and value arrays at the cursor's current index, so the cursor
     * must point at a valid entry.
     */
    private final IntMap<V> map;

    /**
     * Create new map entry for map.
     *
     * @param map  map to perform operations on
     */
    public MapEntry(IntMap<V> map) {
        super(map);
        this.map = map;
    }

    /**
     * Remove entry from map.
     */
    public void removeEntry() {
        removeCurrent();
    }

    public void remove() {
        removeEntry();
    }

    /**
     * Get entry key.
     *
     * @return integer key
     */
    public int key() {
        return map.keys[_index];
    }

    /**
     * Get entry value.
     *
     * @return value
     */
    public V value() {
        return map.values[_index];
    }

    /**
     * Set new entry value
     *
     * @param value  new entry value
     *
     * @return the old value
     */
    public V setValue(V value) {
        // Returns the value that was replaced.
        V oldValue = value();
        map.values[_index] = value;
        return oldValue;
    }
}
