package unnamed;

/**
 * Map from byte keys to float values, one slot per possible key.
 */
public class ByteFloatMap {
    private final float[] values = new float[256];
    private final boolean[] present = new boolean[256];
    private int size;

    public ByteFloatMap() {
    }

    /**
     * The capacity is only a hint: every byte key already has its slot.
     */
    public ByteFloatMap(final int capacity) {
    }

    /**
     * Stores value under key and returns the value it replaces, 0 if there was none.
     */
    public float put(final byte key, final float value) {
        // The mask turns signed keys -128..127 into slots 0..255, so key -1 lands in slot 255.
        final int slot = key & 0xFF;
        // Read before the write; a slot never set still holds the array default 0.
        final float previous = this.values[slot];
        // Only a key's first put counts toward size; replacing a value leaves size unchanged.
        if (!this.present[slot]) {
            this.present[slot] = true;
            ++this.size;
        }
        this.values[slot] = value;
        return previous;
    }

    /**
     * Stores value under key (put), under the name a breed's characteristics use.
     */
    public void setValue(final byte key, final float value) {
        this.put(key, value);
    }

    /**
     * The value stored under key, 0 if there is none.
     */
    public float get(final byte key) {
        // An absent key reads 0, as a stored 0 does; containsKey tells them apart.
        return this.values[key & 0xFF];
    }

    public boolean containsKey(final byte key) {
        return this.present[key & 0xFF];
    }

    public int size() {
        return this.size;
    }

    public boolean isEmpty() {
        return this.size == 0;
    }
}
