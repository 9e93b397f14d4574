package unnamed;

import java.util.Arrays;

/**
 * Open-addressing map from short keys to byte counts (for instance a count of territories by
 * category). The keys are in shortValues and the counts in byteValues, slot for slot with the
 * slot states; a missing key reads as 0. Its entries are walked by an {@link EffectVisitor} or an
 * {@link ArrayElementCursor}; its text is "{key=count,...}" ({@link MapEntryAppender}) and its
 * hash the sum, over the entries, of the key's hash (valueTable) xor the count's
 * ({@link ScoreCounter}).
 */
public class CounterOwner extends ShortHashBase {

    /** Gives the hash of a key, which places it in the table. */
    public interface KeyHash {
        int lookup(short key);
    }

    protected transient short[] shortValues;
    protected transient byte[] byteValues;
    protected final KeyHash valueTable;

    public CounterOwner() {
        super();
        this.valueTable = Hashing::hashShort;
    }

    public CounterOwner(final int initialCapacity) {
        super(initialCapacity);
        this.valueTable = Hashing::hashShort;
    }

    @Override
    public Object clone() {
        final CounterOwner copy = (CounterOwner) super.clone();
        copy.shortValues = this.shortValues.clone();
        copy.byteValues = this.byteValues.clone();
        return copy;
    }

    @Override
    protected int allocateTable(final int initialCapacity) {
        final int capacity = super.allocateTable(initialCapacity);
        this.shortValues = new short[capacity];
        this.byteValues = new byte[capacity];
        return capacity;
    }

    private int hashOf(final short key) {
        // valueTable is set once the table is made; until then keys hash as Hashing.hashShort.
        return (this.valueTable != null ? this.valueTable.lookup(key) : Hashing.hashShort(key)) & 0x7fffffff;
    }

    /** The slot of the key, -1 when it is not in the table (double hashing, probing downward). */
    protected int findSlot(final short key) {
        final byte[] states = this.states;
        final int length = states.length;
        final int hash = this.hashOf(key);
        int index = hash % length;
        if (states[index] == FREE || (states[index] == FULL && this.shortValues[index] == key)) {
            return states[index] == FREE ? -1 : index;
        }
        final int step = 1 + hash % (length - 2);
        do {
            index -= step;
            if (index < 0) {
                index += length;
            }
        } while (states[index] != FREE && (states[index] == REMOVED || this.shortValues[index] != key));
        return states[index] == FREE ? -1 : index;
    }

    /**
     * The slot to put the key in; when the key is already there, its slot as -index - 1. A removed
     * slot met on the way is reused.
     */
    protected int findInsertSlot(final short key) {
        final byte[] states = this.states;
        final int length = states.length;
        final int hash = this.hashOf(key);
        int index = hash % length;
        if (states[index] == FREE) {
            return index;
        }
        if (states[index] == FULL && this.shortValues[index] == key) {
            return -index - 1;
        }
        final int step = 1 + hash % (length - 2);
        int firstRemoved = -1;
        while (states[index] != FREE) {
            if (states[index] == FULL && this.shortValues[index] == key) {
                return -index - 1;
            }
            if (states[index] == REMOVED && firstRemoved < 0) {
                firstRemoved = index;
            }
            index -= step;
            if (index < 0) {
                index += length;
            }
        }
        return firstRemoved >= 0 ? firstRemoved : index;
    }

    /** Sets the key's count; gives the count it had, 0 when it had none. */
    public byte put(final short key, final byte value) {
        int index = this.findInsertSlot(key);
        byte previous = 0;
        boolean added = true;
        if (index < 0) {
            index = -index - 1;
            previous = this.byteValues[index];
            added = false;
        }
        final byte oldState = this.states[index];
        this.shortValues[index] = key;
        this.states[index] = FULL;
        this.byteValues[index] = value;
        if (added) {
            this.postInsertHook(oldState == FREE);
        }
        return previous;
    }

    public byte get(final short key) {
        final int index = this.findSlot(key);
        return index < 0 ? 0 : this.byteValues[index];
    }

    public boolean containsKey(final short key) {
        return this.findSlot(key) >= 0;
    }

    /** Removes the key; gives the count it had, 0 when it had none. */
    public byte remove(final short key) {
        final int index = this.findSlot(key);
        if (index < 0) {
            return 0;
        }
        final byte previous = this.byteValues[index];
        this.clearAt(index);
        return previous;
    }

    @Override
    protected void clearAt(final int index) {
        this.shortValues[index] = 0;
        this.byteValues[index] = 0;
        super.clearAt(index);
    }

    @Override
    public void clear() {
        super.clear();
        Arrays.fill(this.shortValues, (short) 0);
        Arrays.fill(this.byteValues, (byte) 0);
    }

    @Override
    protected void rehash(final int newCapacity) {
        final short[] oldKeys = this.shortValues;
        final byte[] oldValues = this.byteValues;
        final byte[] oldStates = this.states;
        this.shortValues = new short[newCapacity];
        this.byteValues = new byte[newCapacity];
        this.states = new byte[newCapacity];
        for (int i = oldStates.length; i-- > 0;) {
            if (oldStates[i] == FULL) {
                final int index = this.findInsertSlot(oldKeys[i]);
                this.shortValues[index] = oldKeys[i];
                this.byteValues[index] = oldValues[i];
                this.states[index] = FULL;
            }
        }
    }

    /** Visits every entry until the visitor answers false; true when all were visited. */
    public boolean forEachEntry(final EffectVisitor visitor) {
        final byte[] states = this.states;
        for (int i = states.length; i-- > 0;) {
            if (states[i] == FULL && !visitor.visit(this.shortValues[i], this.byteValues[i])) {
                return false;
            }
        }
        return true;
    }

    /** A cursor over the entries, from the highest slot down. */
    public ArrayElementCursor iterator() {
        return new ArrayElementCursor(this);
    }

    @Override
    public int hashCode() {
        final ScoreCounter counter = new ScoreCounter(this);
        this.forEachEntry(counter);
        return counter.getCount();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CounterOwner)) {
            return false;
        }
        final CounterOwner that = (CounterOwner) other;
        if (that.size() != this.size()) {
            return false;
        }
        final byte[] states = this.states;
        for (int i = states.length; i-- > 0;) {
            if (states[i] == FULL) {
                final short key = this.shortValues[i];
                if (!that.containsKey(key) || that.get(key) != this.byteValues[i]) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("{");
        this.forEachEntry(new MapEntryAppender(this, builder));
        return builder.append('}').toString();
    }
}
