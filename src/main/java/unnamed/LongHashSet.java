package unnamed;

import java.util.HashSet;

/**
 * Set of longs that keeps the order they were added in, readable by index.
 */
public class LongHashSet {
    private final LongList order = new LongList();
    /**
     * The set answers contains; the list keeps the add order for get.
     */
    private final HashSet<Long> members = new HashSet<Long>();

    public boolean add(final long value) {
        // A duplicate changes nothing and returns false.
        if (!this.members.add(value)) {
            return false;
        }
        this.order.add(value);
        return true;
    }

    public boolean contains(final long value) {
        return this.members.contains(value);
    }

    /** The index-th value added. */
    public long get(final int index) {
        return this.order.get(index);
    }

    public int size() {
        return this.order.size();
    }

    /** Takes the value out; false when it was not in the set. */
    public boolean removeValue(final long value) {
        if (!this.members.remove(value)) {
            return false;
        }
        // Linear search of the list; later values shift down one index.
        this.order.remove(this.order.indexOf(value));
        return true;
    }

    public void clear() {
        this.order.clear();
        this.members.clear();
    }
}
