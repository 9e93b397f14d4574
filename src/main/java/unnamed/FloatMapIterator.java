/*
 * Iterates a FloatValueMap from high slot indexes down toward 0 and stops only on slots that hold
 * a real key. It can read or overwrite the float stored beside that key.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public class FloatMapIterator<K> extends HashIterator {
    private final FloatValueMap<K> map;

    public FloatMapIterator(final FloatValueMap<K> hmap) {
        super(hmap);
        this.map = hmap;
    }

    @Override
    protected final int nextIndex() {
        if (this.expectedModCount != this.backingMap.size()) {
            throw new ConcurrentModificationException();
        }
        final Object[] keys = this.map.slots;
        // Returns the nearest occupied slot below the current index, or -1 once none remain. From
        // index 0 the loop test fails at once and gives -1.
        int next = this.index;
        // walk backwards, skipping empty and removed slots
        while (next-- > 0) {
            if (keys[next] != null && keys[next] != SentinelKeys.KEY_EMPTY && keys[next] != SentinelKeys.KEY_REMOVED) {
                break;
            }
        }
        return next;
    }

    public void remove() {
        this.removeCurrent();
    }

    public K getKey() {
        return (K) this.map.slots[this.index];
    }

    public float getValue() {
        return this.map.valueArray[this.index];
    }

    /**
     * Writes in place at the current slot and returns the float it replaced.
     */
    public float setValue(final float object) {
        final float oldValue = this.getValue();
        this.map.valueArray[this.index] = object;
        return oldValue;
    }
}
