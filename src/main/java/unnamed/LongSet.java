package unnamed;

import java.util.HashSet;

/**
 * Set of longs.
 */
public class LongSet {
    /**
     * Values are boxed to Long for the HashSet.
     */
    private final HashSet<Long> values;

    public LongSet() {
        this.values = new HashSet<Long>();
    }

    public LongSet(final int capacity) {
        this.values = new HashSet<Long>(capacity);
    }

    /** Adds the value; false when it was already there. */
    public boolean add(final long value) {
        return this.values.add(value);
    }

    /** Marks an id as changed: it joins the set. */
    public boolean markDirty(final long value) {
        return this.add(value);
    }

    public boolean remove(final long value) {
        return this.values.remove(value);
    }

    public boolean contains(final long value) {
        return this.values.contains(value);
    }

    public int size() {
        return this.values.size();
    }

    public boolean isEmpty() {
        return this.values.isEmpty();
    }

    public void clear() {
        this.values.clear();
    }

    /**
     * Elements come in the HashSet's iteration order, not sorted.
     */
    public long[] toArray() {
        final long[] result = new long[this.values.size()];
        int i = 0;
        for (final Long value : this.values) {
            result[i++] = value;
        }
        return result;
    }
}
