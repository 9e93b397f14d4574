package unnamed;

import java.util.Arrays;

/**
 * A map from int keys to byte values, kept in open-addressed arrays. A missing key reads as 0.
 */
public class ByteMap {

    /**
     * FREE ends a probe. REMOVED does not, so keys placed past a removed entry stay reachable.
     */
    static final byte FREE = 0;
    static final byte FULL = 1;
    static final byte REMOVED = 2;

    private static final IntMapper DEFAULT_STRATEGY = new IdentityIntMapper();

    /** Spreads the keys over the table. */
    protected final IntMapper strategy;
    private final float loadFactor;

    int[] keys;
    byte[] values;
    byte[] states;
    private int size;
    private int used;

    public ByteMap() {
        this(8, 0.5F);
    }

    public ByteMap(final int initialCapacity) {
        this(initialCapacity, 0.5F);
    }

    public ByteMap(final int initialCapacity, final float loadFactor) {
        this.strategy = DEFAULT_STRATEGY;
        // Clamped to [0.1, 0.9], so put always leaves some slots FREE and a failed probe stops
        // early.
        this.loadFactor = Math.min(0.9F, Math.max(0.1F, loadFactor));
        this.allocate(this.tableSizeFor(initialCapacity));
    }

    private int tableSizeFor(final int count) {
        int n = 4;
        // Powers of two from 4 up, holding count plus one within the load. E.g. count 8 at 0.5
        // gives 32, since 16 * 0.5 = 8 < 9.
        while (n * this.loadFactor < count + 1) {
            n <<= 1;
        }
        return n;
    }

    private void allocate(final int capacity) {
        this.keys = new int[capacity];
        this.values = new byte[capacity];
        this.states = new byte[capacity];
        this.size = 0;
        this.used = 0;
    }

    int capacity() {
        return this.states.length;
    }

    public int size() {
        return this.size;
    }

    public boolean isEmpty() {
        return this.size == 0;
    }

    private int slot(final int key) {
        // The mask clears the sign bit, so a negative hash still gives an index in range.
        return (this.strategy.map(key) & 0x7FFFFFFF) % this.states.length;
    }

    /** The index holding the key, or -1. */
    private int index(final int key) {
        int i = this.slot(key);
        // The bound ends the search even if no slot is FREE.
        for (int probes = 0; probes < this.states.length; ++probes) {
            final byte state = this.states[i];
            if (state == FREE) {
                return -1;
            }
            // REMOVED slots are passed over, never matched, and do not stop the search.
            if (state == FULL && this.keys[i] == key) {
                return i;
            }
            i = (i + 1) % this.states.length;
        }
        return -1;
    }

    public boolean contains(final int key) {
        return this.index(key) >= 0;
    }

    public boolean containsKey(final int key) {
        return this.contains(key);
    }

    /**
     * A missing key and a stored 0 both read 0; use contains to tell them apart.
     */
    public byte get(final int key) {
        final int i = this.index(key);
        return (i < 0) ? 0 : this.values[i];
    }

    /**
     * Returns the value the key had before, or 0.
     */
    public byte put(final int key, final byte value) {
        final int existing = this.index(key);
        if (existing >= 0) {
            final byte previous = this.values[existing];
            this.values[existing] = value;
            return previous;
        }
        // used counts FREE slots ever taken, REMOVED ones included, so many removals also force a
        // rehash. The rehash drops them and sizes for twice the live entries.
        if (this.used + 1 > this.states.length * this.loadFactor) {
            this.rehash(this.tableSizeFor((this.size + 1) * 2));
        }
        int i = this.slot(key);
        // The first non-FULL slot is taken, which may reuse a REMOVED one. Only a FREE slot raises
        // used.
        while (this.states[i] == FULL) {
            i = (i + 1) % this.states.length;
        }
        if (this.states[i] == FREE) {
            ++this.used;
        }
        this.keys[i] = key;
        this.values[i] = value;
        this.states[i] = FULL;
        ++this.size;
        return 0;
    }

    public byte remove(final int key) {
        final int i = this.index(key);
        if (i < 0) {
            return 0;
        }
        final byte previous = this.values[i];
        this.removeAt(i);
        return previous;
    }

    void removeAt(final int index) {
        // Not marked FREE, which would cut the probe chain of later keys; used is left as it was.
        this.states[index] = REMOVED;
        this.values[index] = 0;
        --this.size;
    }

    public void clear() {
        // Capacity is kept; only the states and values are reset.
        Arrays.fill(this.states, FREE);
        Arrays.fill(this.values, (byte) 0);
        this.size = 0;
        this.used = 0;
    }

    /**
     * Makes room for {@code count} entries in all, so that adding them grows the table no more.
     */
    public void ensureCapacity(final int count) {
        // With 32 slots at 0.5, any count above 15 grows the table.
        if (count > this.states.length * this.loadFactor - 1) {
            this.rehash(this.tableSizeFor(count));
        }
    }

    private void rehash(final int capacity) {
        final int[] oldKeys = this.keys;
        final byte[] oldValues = this.values;
        final byte[] oldStates = this.states;
        // allocate zeroes size and used; the puts below count the live entries again.
        this.allocate(Math.max(capacity, 4));
        for (int i = 0; i < oldStates.length; ++i) {
            if (oldStates[i] == FULL) {
                this.put(oldKeys[i], oldValues[i]);
            }
        }
    }

    public ByteIterator iterator() {
        return new ByteIterator(this);
    }

    public int[] keys() {
        final int[] result = new int[this.size];
        int j = 0;
        for (int i = 0; i < this.states.length; ++i) {
            if (this.states[i] == FULL) {
                result[j++] = this.keys[i];
            }
        }
        return result;
    }

    /**
     * Visits every entry until the visitor answers {@code false}; returns whether all were visited.
     */
    public boolean forEachEntry(final ByteVisitor visitor) {
        // Visits in descending slot order, which follows hashing rather than insertion.
        for (int i = this.states.length; i-- > 0; ) {
            if (this.states[i] == FULL && !visitor.visit(this.keys[i], this.values[i])) {
                return false;
            }
        }
        return true;
    }

    public void putAll(final ByteMap other) {
        other.forEachEntry(new ByteEntryCopier(this));
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof ByteMap)) {
            return false;
        }
        final ByteMap other = (ByteMap) obj;
        if (other.size != this.size) {
            return false;
        }
        for (int i = 0; i < this.states.length; ++i) {
            // Equal sizes plus every key here found there with the same value make the maps equal.
            if (this.states[i] == FULL && (!other.contains(this.keys[i]) || other.get(this.keys[i]) != this.values[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        final HashAccumulator2 hash = new HashAccumulator2(this);
        this.forEachEntry(hash);
        return hash.getHash();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("{");
        this.forEachEntry(new ByteEntryFormatter(this, sb));
        return sb.append('}').toString();
    }

    /**
     * Keys spread as they are.
     */
    private static final class IdentityIntMapper implements IntMapper {
        private static final long serialVersionUID = 1L;

        @Override
        public int map(final int value) {
            return Hashing.hash(value);
        }
    }
}
