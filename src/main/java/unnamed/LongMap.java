package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;

/**
 * Open-addressed map from long keys to objects (slot state 1 marks a live entry). A missing key
 * reads as null. An acceptor, if set, receives each value the map lets go of (remove, clear).
 */
public class LongMap<V> extends HashType implements Cloneable {
    /** Runs parallel to keys and states, so slot i holds the value for keys[i]. */
    protected transient V[] values;
    /**
     * Called with each value the map lets go of; null values are never passed.
     */
    private EntryAcceptor<V> acceptor;

    public LongMap() {
    }

    public LongMap(final int initialCapacity) {
        super(initialCapacity);
    }

    public LongMap(final int initialCapacity, final float loadFactor) {
        super(initialCapacity, loadFactor);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected int setUp(final int initialCapacity) {
        final int capacity = super.setUp(initialCapacity);
        this.values = (V[]) new Object[capacity];
        return capacity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public LongMap<V> clone() {
        final LongMap<V> copy = (LongMap<V>) super.clone();
        // The values array is cloned so puts in the copy do not write into this map's values.
        copy.values = this.values.clone();
        return copy;
    }

    /** The shrink factor of the table (0: removals never compact it). */
    public void setCompactionFactor(final float factor) {
        this.setShrinkFactor(factor);
    }

    public void setAcceptor(final EntryAcceptor<V> acceptor) {
        this.acceptor = acceptor;
    }

    public V put(final long key, final V value) {
        int index = this.findSlot(key);
        V previous = null;
        boolean isNewMapping = true;
        // Negative means the key is already at slot -index - 1; its value is replaced and
        // returned.
        if (index < 0) {
            index = -index - 1;
            previous = this.values[index];
            isNewMapping = false;
        }
        final byte previousState = this.states[index];
        this.keys[index] = key;
        this.states[index] = 1;
        this.values[index] = value;
        if (isNewMapping) {
            // Only new keys reach the hook, told whether the slot was in state 0.
            this.postInsertHook(previousState == 0);
        }
        return previous;
    }

    public V get(final long key) {
        final int index = this.indexOfKey(key);
        return index < 0 ? null : this.values[index];
    }

    /** The slot of the key, negative when absent. */
    public int indexOf(final long key) {
        return this.indexOfKey(key);
    }

    public boolean containsKey(final long key) {
        return this.contains(key);
    }

    public V remove(final long key) {
        final int index = this.indexOfKey(key);
        if (index < 0) {
            return null;
        }
        final V previous = this.values[index];
        this.removeAt(index);
        return previous;
    }

    @Override
    protected void removeAt(final int index) {
        // The value is taken and the slot cleared before removal, so the acceptor runs after the
        // entry is gone.
        final V value = this.values[index];
        this.values[index] = null;
        super.removeAt(index);
        if (value != null && this.acceptor != null) {
            this.acceptor.accept(value);
        }
    }

    @Override
    public void clear() {
        if (this.acceptor != null) {
            // The acceptor sees each live non-null value before the arrays are wiped.
            for (int i = this.values.length; i-- > 0; ) {
                if (this.states[i] == 1 && this.values[i] != null) {
                    this.acceptor.accept(this.values[i]);
                }
            }
        }
        super.clear();
        Arrays.fill(this.keys, 0L);
        Arrays.fill(this.values, null);
        Arrays.fill(this.states, (byte) 0);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void rehash(final int newCapacity) {
        final long[] oldKeys = this.keys;
        final V[] oldValues = this.values;
        final byte[] oldStates = this.states;
        this.keys = new long[newCapacity];
        this.values = (V[]) new Object[newCapacity];
        this.states = new byte[newCapacity];
        // Only live slots are copied; each key is placed again against the new capacity.
        for (int i = oldKeys.length; i-- > 0; ) {
            if (oldStates[i] == 1) {
                final int index = this.findSlot(oldKeys[i]);
                this.keys[index] = oldKeys[i];
                this.values[index] = oldValues[i];
                this.states[index] = 1;
            }
        }
    }

    /** The keys, slots walked from last to first (the order of getValues). */
    public long[] keys() {
        final long[] result = new long[this.size()];
        int j = 0;
        for (int i = this.keys.length; i-- > 0; ) {
            if (this.states[i] == 1) {
                result[j++] = this.keys[i];
            }
        }
        return result;
    }

    public Object[] getValues() {
        final Object[] result = new Object[this.size()];
        int j = 0;
        for (int i = this.values.length; i-- > 0; ) {
            if (this.states[i] == 1) {
                result[j++] = this.values[i];
            }
        }
        return result;
    }

    /** The values copied into dest, or into a new array of the same type when dest is too short. */
    @SuppressWarnings("unchecked")
    public <T> T[] toArray(T[] dest) {
        // Same last-to-first walk as keys(), so dest[i] belongs to keys()[i].
        final int size = this.size();
        // A longer dest keeps its elements past size; nothing there is nulled.
        if (dest.length < size) {
            dest = (T[]) Array.newInstance(dest.getClass().getComponentType(), size);
        }
        int j = 0;
        for (int i = this.values.length; i-- > 0; ) {
            if (this.states[i] == 1) {
                dest[j++] = (T) this.values[i];
            }
        }
        return dest;
    }

    public EntryIterator<V> entryIterator() {
        return new EntryIterator<V>(this);
    }

    public EntryIterator<V> iterator() {
        return this.entryIterator();
    }

    /** Calls the acceptor on each value until it returns false; false if stopped. */
    public boolean forEachValue(final Acceptor<? super V> procedure) {
        // Stops at the first false; later slots are not visited.
        for (int i = this.values.length; i-- > 0; ) {
            if (this.states[i] == 1 && !procedure.accept(this.values[i])) {
                return false;
            }
        }
        return true;
    }

    /** The walk of forEachEntry, for callers that hand an entry visitor to forEachValue. */
    public boolean forEachValue(final IdElementVisitor<? super V> visitor) {
        return this.forEachEntry(visitor);
    }

    public boolean accept(final Acceptor<? super V> procedure) {
        return this.forEachValue(procedure);
    }

    public boolean forEachEntry(final IdElementVisitor<? super V> visitor) {
        // Same slot order as keys(); returning false ends the walk.
        for (int i = this.keys.length; i-- > 0; ) {
            if (this.states[i] == 1 && !visitor.visit(this.keys[i], this.values[i])) {
                return false;
            }
        }
        return true;
    }

    /** The keys (keys()), under the name the move handler asks. */
    public long[] getKeys() {
        return this.keys();
    }

    /**
     * Fills the array with the values, in the map's order, as many as fit; returns it.
     */
    public V[] values(final V[] array) {
        // Each value is looked up again by key; fills min(size, array.length) slots and leaves the
        // rest.
        final long[] keys = this.keys();
        for (int i = 0; i < keys.length && i < array.length; i++) {
            array[i] = this.get(keys[i]);
        }
        return array;
    }
}
