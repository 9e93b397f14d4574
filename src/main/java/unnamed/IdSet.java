package unnamed;

import java.util.Arrays;

/**
 * Open-addressed set of int ids (slot state 1 marks a live id).
 */
public class IdSet extends IndexedArray {

    public IdSet() {
    }

    public IdSet(final int initialCapacity) {
        super(initialCapacity);
    }

    public IdSet(final int[] ids) {
        // The capacity is at least 4, even for an empty array.
        this(Math.max(ids.length, 4));
        this.addAll(ids);
    }

    /** Adds the id; false when it was already there. */
    public boolean add(final int id) {
        final int index = this.insertionIndex(id);
        // A negative index means the id is already present, so the set is left unchanged.
        if (index < 0) {
            return false;
        }
        final byte previousState = this.states[index];
        this.keys[index] = id;
        this.states[index] = 1;
        // The argument passed to afterInsert says whether the slot was in state 0 before this
        // insert, as opposed to being reused.
        this.afterInsert(previousState == 0);
        return true;
    }

    public boolean addId(final byte id) {
        // The byte is sign-extended, so (byte) -1 is added as the id -1, not 255.
        return this.add(id);
    }

    /** Adds the ids; true if any was new. */
    public boolean addAll(final int[] ids) {
        boolean changed = false;
        for (final int id : ids) {
            // The |= operator keeps adding after the first success, so every id is tried.
            changed |= this.add(id);
        }
        return changed;
    }

    /** Removes the ids; true if any was there. */
    public boolean removeAll(final int[] ids) {
        boolean changed = false;
        for (final int id : ids) {
            changed |= this.remove(id);
        }
        return changed;
    }

    /** Whether the id is not in the set. */
    public boolean lacks(final int id) {
        return !contains(id);
    }

    public boolean remove(final int id) {
        final int index = this.index(id);
        if (index < 0) {
            return false;
        }
        this.removeAt(index);
        return true;
    }

    @Override
    public void clear() {
        super.clear();
        // Keys and states are zeroed so that no old slot reads as live or reused.
        Arrays.fill(this.keys, 0);
        Arrays.fill(this.states, (byte) 0);
    }

    @Override
    protected void rehash(final int newCapacity) {
        final int[] oldKeys = this.keys;
        final byte[] oldStates = this.states;
        this.keys = new int[newCapacity];
        this.states = new byte[newCapacity];
        // Only live slots with state 1 are moved, so other slot states do not survive a rehash.
        for (int i = oldKeys.length; i-- > 0; ) {
            if (oldStates[i] == 1) {
                final int index = this.insertionIndex(oldKeys[i]);
                this.keys[index] = oldKeys[i];
                this.states[index] = 1;
            }
        }
    }

    /** The ids, in slot order from last to first. */
    public int[] toArray() {
        // The result has exactly size() entries, which assumes that size() counts only slots with
        // state 1.
        final int[] result = new int[this.size()];
        int j = 0;
        for (int i = this.keys.length; i-- > 0; ) {
            if (this.states[i] == 1) {
                result[j++] = this.keys[i];
            }
        }
        return result;
    }

    public IntArrayIterator iterator() {
        return new IntArrayIterator(this);
    }

    public IntArrayIterator intIterator() {
        return this.iterator();
    }

    /** Calls the filter on each id until it returns false; false if stopped. */
    public boolean forEach(final IntFilter filter) {
        // Slots are visited from last to first, the same order toArray uses.
        for (int i = this.keys.length; i-- > 0; ) {
            if (this.states[i] == 1 && !filter.accepts(this.keys[i])) {
                return false;
            }
        }
        return true;
    }

    /** How many times each id stands in the set (CountingVisitor sums them). */
    final Counts counts = new Counts();

    /** A set holds an id once: its count is 1 while it is there, 0 otherwise. */
    final class Counts {
        int getCount(final int id) {
            return IdSet.this.index(id) < 0 ? 0 : 1;
        }
    }
}
