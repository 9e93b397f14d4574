/*
 * Walks the keys of a NationMap's slot array from high indexes down, skipping null slots and the
 * REMOVED and SENTINEL marker slots. It also reads or replaces the int value stored at the current
 * slot.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public class KeyIterator2<K> extends HashIterator {
    private final NationMap<K> map;

    public KeyIterator2(NationMap<K> hash) {
        super(hash);
        this.map = hash;
    }

    @Override
    protected final int nextIndex() {
        // Fails fast with ConcurrentModificationException when the map's size no longer equals the
        // size recorded in expectedSize.
        if (this.expectedSize != this.collection.size()) {
            throw new ConcurrentModificationException();
        } else {
            Object[] keys = this.map.slots;

            int i;
            // Scans downward starting from _index - 1 and returns the first live slot. If none is
            // left it returns -1; for example, with _index 3 and slots 2, 1 and 0 all null, the
            // result is -1.
            for (i = this._index; i-- > 0 && (keys[i] == null ||
                    keys[i] == SentinelKeys.REMOVED || keys[i] == SentinelKeys.SENTINEL); ) {
                ;
            }

            return i;
        }
    }

    public void removeCurrent() {
        this.removeEntry();
    }

    public K getKey() {
        return (K) (this.map.slots[this._index]);
    }

    public int value() {
        return this.map.values[this._index];
    }

    /**
     * Writes the new value into the current slot of the values array and returns the value that
     * was there before.
     */
    public int replaceValue(int newValue) {
        int oldValue = this.value();
        this.map.values[this._index] = newValue;
        return oldValue;
    }
}
