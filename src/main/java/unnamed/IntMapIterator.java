package unnamed;

/**
 * Walks the entries of an int-keyed map ({@link IntMap} or {@link IntIntMap}): {@code advance()}
 * moves onto the next entry, which {@link #key()} and {@link #value()} then read.
 */
public class IntMapIterator extends AbstractIndexedCursor {

    private final IntMap<?> map;
    private final IntIntMap intMap;

    public IntMapIterator(final IntMap<?> map) {
        super(map);
        this.map = map;
        this.intMap = null;
    }

    public IntMapIterator(final IntIntMap map) {
        super(map);
        this.map = null;
        this.intMap = map;
    }

    public int key() {
        // Exactly one of map and intMap is set, by whichever constructor ran; the null test picks
        // it.
        return (this.map != null) ? this.map.keys[this._index] : this.intMap.keys[this._index];
    }

    /**
     * The value of the current entry, as the caller takes it: an object map's value, or an int
     * map's value (boxed, so it reads as an int too).
     */
    @SuppressWarnings("unchecked")
    public <T> T value() {
        // The cast is unchecked: a caller asking for the wrong T gets a ClassCastException only
        // where it uses the result.
        return (T) ((this.map != null) ? this.map.values[this._index] : (Object) this.intMap.values[this._index]);
    }

    /**
     * MapEntry's callers walk the map with hasNext, removeEntry (which MapEntry hands to
     * removeCurrent), then key or value: on this cursor the name moves onto the next entry.
     */
    @Override
    public void removeCurrent() {
        advance();
    }
}
