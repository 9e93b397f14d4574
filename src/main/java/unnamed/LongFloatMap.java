package unnamed;

import java.util.Arrays;

/**
 * Open-addressing hash map from long keys to float values (a missing key reads as 0).
 */
public class LongFloatMap extends HashType {

    protected transient float[] values;

    public LongFloatMap() {
        super();
    }

    public LongFloatMap(final int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    protected int setUp(final int desiredCapacity) {
        final int capacity = super.setUp(desiredCapacity);
        this.values = new float[capacity];
        return capacity;
    }

    /** Stores the value under the key; returns the value it replaces, 0 when the key is new. */
    public float put(final long key, final float value) {
        int index = insertionIndex(key);
        float previous = 0F;
        boolean isNewMapping = true;
        // A negative index means the key is present at slot -index - 1; its old value is returned.
        if (index < 0) {
            index = -index - 1;
            previous = this.values[index];
            isNewMapping = false;
        }
        final byte oldState = this.states[index];
        this.keys[index] = key;
        this.states[index] = 1;
        this.values[index] = value;
        if (isNewMapping) {
            // The hook learns whether the slot taken was in state 0; overwriting an existing key
            // does not reach it.
            postInsertHook(oldState == 0);
        }
        return previous;
    }

    public float get(final long key) {
        final int index = index(key);
        // A stored 0 and a missing key read the same.
        return index < 0 ? 0F : this.values[index];
    }

    public float remove(final long key) {
        float previous = 0F;
        final int index = index(key);
        if (index >= 0) {
            previous = this.values[index];
            removeAt(index);
        }
        return previous;
    }

    @Override
    public void clear() {
        super.clear();
        // Keys and values are zeroed too, so no stale data sits in free slots.
        Arrays.fill(this.keys, 0L);
        Arrays.fill(this.values, 0F);
        Arrays.fill(this.states, (byte) 0);
    }

    @Override
    protected void removeAt(final int index) {
        this.values[index] = 0F;
        super.removeAt(index);
    }

    @Override
    protected void rehash(final int newCapacity) {
        final int oldCapacity = this.keys.length;
        final long[] oldKeys = this.keys;
        final float[] oldValues = this.values;
        final byte[] oldStates = this.states;

        this.keys = new long[newCapacity];
        this.values = new float[newCapacity];
        this.states = new byte[newCapacity];

        // Only live slots (state 1) move; other states are dropped, and each key is placed again
        // for the new capacity.
        for (int i = oldCapacity; i-- > 0;) {
            if (oldStates[i] == 1) {
                final long key = oldKeys[i];
                final int index = insertionIndex(key);
                this.keys[index] = key;
                this.values[index] = oldValues[i];
                this.states[index] = 1;
            }
        }
    }
}
