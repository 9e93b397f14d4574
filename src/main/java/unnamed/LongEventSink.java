/*
 * Hash map from short keys to long values, built on an open-addressing short set. Keys, states and
 * values are parallel arrays, and a slot holds an entry only when its state is 1. Lookups go
 * through findSlot and findInsertSlot, the latter returning -(i + 1) when the key already sits in
 * slot i. Inserts then report to postInsertHook, and the table is regrown through allocateTable
 * and rehash. The map streams itself as a format byte, a count and key-value pairs.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Array;
import java.util.Arrays;

public class LongEventSink extends AbstractShortHashSet implements Externalizable
{
    static final long serialVersionUID = 1L;
    private final ShortLongHandler entryProcedure;
    /**
     * Transient because writeExternal writes the entries itself; values[i] belongs to keys[i] only
     * while states[i] is 1.
     */
    protected transient long[] values;
    
    public LongEventSink() {
        super();
        this.entryProcedure = new ShortLongForwarder(this);
    }
    
    public LongEventSink(final int initialCapacity) {
        super(initialCapacity);
        this.entryProcedure = new ShortLongForwarder(this);
    }
    
    public LongEventSink(final int initialCapacity, final float loadFactor) {
        super(initialCapacity, loadFactor);
        this.entryProcedure = new ShortLongForwarder(this);
    }
    
    public LongEventSink(final HashingStrategy strategy) {
        super(strategy);
        this.entryProcedure = new ShortLongForwarder(this);
    }
    
    public LongEventSink(final int initialCapacity, final HashingStrategy strategy) {
        super(initialCapacity, strategy);
        this.entryProcedure = new ShortLongForwarder(this);
    }
    
    public LongEventSink(final int initialCapacity, final float loadFactor, final HashingStrategy strategy) {
        super(initialCapacity, loadFactor, strategy);
        this.entryProcedure = new ShortLongForwarder(this);
    }
    
    public Object clone() {
        final LongEventSink m = (LongEventSink)super.clone();
        // The value array is copied so the clone and the original do not write into the same
        // values.
        m.values = this.values.clone();
        return m;
    }
    
    public ShortLongIterator iterator() {
        return new ShortLongIterator(this);
    }
    
    protected int allocateTable(final int size) {
        final int newCapacity = super.allocateTable(size);
        // Sized to the capacity the parent chose, so every slot index is valid in all three
        // arrays; old values are discarded.
        this.values = new long[newCapacity];
        return newCapacity;
    }
    
    /**
     * Same as put: the entry procedure of putAll hands each entry here.
     */
    public void process(final short key, final long value) {
        put(key, value);
    }

    /**
     * Returns the value replaced, or 0 when the key was new.
     */
    public long put(final short key, final long value) {
        return this.insertAt(key, value, this.findInsertSlot(key));
    }
    
    public long putIfAbsent(final short key, final long value) {
        final int index = this.findInsertSlot(key);
        // An existing key keeps its value, which is returned; only an absent key is inserted, and
        // then 0 is returned.
        if (index < 0) {
            return this.values[-index - 1];
        }
        return this.insertAt(key, value, index);
    }
    
    private long insertAt(final short wantedKey, final long value, int index) {
        long previous = 0L;
        boolean isNewMapping = true;
        // a negative slot means the key is already stored at -index - 1
        if (index < 0) {
            index = -index - 1;
            previous = this.values[index];
            isNewMapping = false;
        }
        // Read before the slot is overwritten, so postInsertHook learns whether a never-used slot
        // (state 0) was taken.
        final byte oldState = this.states[index];
        this.keys[index] = wantedKey;
        this.states[index] = 1;
        this.values[index] = value;
        // Replacing the value of a present key adds no entry, so the hook runs only for new keys.
        if (isNewMapping) {
            this.postInsertHook(oldState == 0);
        }
        return previous;
    }
    
    public void addAllFrom(final LongEventSink map) {
        // Each entry of the given map is put here, overwriting the values of keys both maps hold.
        map.forEachEntry(new ShortLongForwarder(this));
    }
    
    /**
     * Builds fresh arrays of the new capacity and reinserts each slot in state 1; slots in any
     * other state are left out. The new table holds no duplicates, so the index from
     * findInsertSlot is used directly.
     */
    protected void rehash(final int newCapacity) {
        final int oldCapacity = this.keys.length;
        final short[] oldKeys = this.keys;
        final long[] oldVals = this.values;
        final byte[] oldStates = this.states;
        this.keys = new short[newCapacity];
        this.values = new long[newCapacity];
        this.states = new byte[newCapacity];
        int i = oldCapacity;
        while (i-- > 0) {
            if (oldStates[i] == 1) {
                final short o = oldKeys[i];
                final int index = this.findInsertSlot(o);
                this.keys[index] = o;
                this.values[index] = oldVals[i];
                this.states[index] = 1;
            }
        }
    }
    
    public long get(final short key) {
        final int index = this.findSlot(key);
        // An absent key and a key stored with 0 both give 0; containsKey tells them apart.
        return (index < 0) ? 0L : this.values[index];
    }
    
    public void clear() {
        // The parent's clear runs first, then all three arrays are zeroed, returning every slot to
        // state 0.
        super.clear();
        final short[] keys = this.keys;
        final long[] vals = this.values;
        final byte[] states = this.states;
        Arrays.fill(this.keys, 0, this.keys.length, (short)0);
        Arrays.fill(this.values, 0, this.values.length, 0L);
        Arrays.fill(this.states, 0, this.states.length, (byte)0);
    }
    
    public long remove(final short key) {
        long prev = 0L;
        final int index = this.findSlot(key);
        // An absent key changes nothing and returns 0.
        if (index >= 0) {
            prev = this.values[index];
            this.clearAt(index);
        }
        return prev;
    }
    
    public boolean equals(final Object other) {
        if (!(other instanceof LongEventSink)) {
            return false;
        }
        final LongEventSink that = (LongEventSink)other;
        // Maps of different size are rejected before any entry is compared.
        if (that.size() != this.size()) {
            return false;
        }
        // True only when every entry of this map passes the KeyInSetProcedure built on the other
        // map.
        return this.forEachEntry(new KeyInSetProcedure(that));
    }
    
    public int hashCode() {
        final HashCodeProcedure hasher = new HashCodeProcedure(this);
        this.forEachEntry(hasher);
        return hasher.getHash();
    }
    
    protected void clearAt(final int index) {
        // The value is zeroed before the parent updates the slot, so no stale value remains.
        this.values[index] = 0L;
        super.clearAt(index);
    }
    
    public long[] values() {
        final long[] vals = new long[this.size()];
        final long[] v = this.values;
        final byte[] states = this.states;
        int i = v.length;
        int j = 0;
        // Slots are walked from last to first, so the order follows slot position, not insertion,
        // and matches keys() for the same table state.
        while (i-- > 0) {
            if (states[i] == 1) {
                vals[j++] = v[i];
            }
        }
        return vals;
    }
    
    public short[] keys() {
        final short[] keys = new short[this.size()];
        final short[] k = this.keys;
        final byte[] states = this.states;
        int i = k.length;
        int j = 0;
        while (i-- > 0) {
            if (states[i] == 1) {
                keys[j++] = k[i];
            }
        }
        return keys;
    }
    
    public short[] keys(short[] a) {
        final int size = this.size();
        // A too-short array is replaced by a new one of exactly size elements; a longer one is
        // filled from the start and its trailing elements are left as they were.
        if (a.length < size) {
            a = (short[])Array.newInstance(a.getClass().getComponentType(), size);
        }
        final short[] k = this.keys;
        final byte[] states = this.states;
        int i = k.length;
        int j = 0;
        while (i-- > 0) {
            if (states[i] == 1) {
                a[j++] = k[i];
            }
        }
        return a;
    }
    
    /**
     * Linear scan over every slot, so the cost grows with capacity, not with size.
     */
    public boolean containsValue(final long val) {
        final byte[] states = this.states;
        final long[] vals = this.values;
        int i = vals.length;
        while (i-- > 0) {
            if (states[i] == 1 && val == vals[i]) {
                return true;
            }
        }
        return false;
    }
    
    public boolean containsKey(final short key) {
        return this.contains(key);
    }
    
    public boolean allKeysMatch(final ShortFilter filter) {
        return this.allKeysAccepted(filter);
    }
    
    public boolean allValuesMatch(final LongFilter filter) {
        final byte[] states = this.states;
        final long[] values = this.values;
        int i = values.length;
        while (i-- > 0) {
            if (states[i] == 1 && !filter.accept(values[i])) {
                return false;
            }
        }
        return true;
    }
    
    public boolean forEachEntry(final ShortLongHandler handler) {
        final byte[] states = this.states;
        final short[] keys = this.keys;
        final long[] values = this.values;
        int i = keys.length;
        while (i-- > 0) {
            // Stops at the first entry the handler rejects and returns false; an empty map returns
            // true.
            if (states[i] == 1 && !handler.accept(keys[i], values[i])) {
                return false;
            }
        }
        return true;
    }
    
    public boolean retainEntries(final ShortLongHandler handler) {
        boolean modified = false;
        final byte[] states = this.states;
        final short[] keys = this.keys;
        final long[] values = this.values;
        // Rehashing is held off during the scan so the arrays held in locals stay the live table
        // while entries are cleared. The finally block turns it back on even if the handler
        // throws.
        this.disableRehash();
        try {
            int i = keys.length;
            while (i-- > 0) {
                if (states[i] == 1 && !handler.accept(keys[i], values[i])) {
                    this.clearAt(i);
                    modified = true;
                }
            }
        }
        finally {
            this.enableRehash(true);
        }
        return modified;
    }
    
    public void transformValues(final LongValueTransformer transformer) {
        final byte[] states = this.states;
        final long[] values = this.values;
        int i = values.length;
        while (i-- > 0) {
            if (states[i] == 1) {
                // Values are replaced in place; keys and slots do not move.
                values[i] = transformer.transform(values[i]);
            }
        }
    }
    
    public boolean increment(final short key) {
        // Adds 1 to a present key's value; an absent key gets no entry and false is returned.
        return this.adjustValue(key, 1L);
    }
    
    public boolean adjustValue(final short key, final long amount) {
        final int index = this.findSlot(key);
        if (index < 0) {
            return false;
        }
        final long[] values = this.values;
        values[index] += amount;
        return true;
    }
    
    /**
     * For an absent key, stores put_amount and returns it. For a key holding 5 with adjust_amount
     * 3, stores and returns 8.
     */
    public long adjustOrPutValue(final short key, final long adjust_amount, final long put_amount) {
        int index = this.findInsertSlot(key);
        final boolean isNewMapping = index >= 0;
        long newValue;
        if (isNewMapping) {
            this.values[index] = put_amount;
            newValue = put_amount;
        }
        else {
            index = -index - 1;
            final long[] values = this.values;
            newValue = values[index] += adjust_amount;
        }
        final byte oldState = this.states[index];
        this.keys[index] = key;
        this.states[index] = 1;
        if (isNewMapping) {
            this.postInsertHook(oldState == 0);
        }
        return newValue;
    }
    
    public void writeExternal(final ObjectOutput out) throws IOException {
        // Format byte 0 comes first, then the entry count, then the entries, which readExternal
        // reads back as a short key and a long value each.
        out.writeByte(0);
        out.writeInt(this._size);
        final SerializingProcedure procedure = new SerializingProcedure(out);
        if (!this.forEachEntry(procedure)) {
            // forEachEntry returns false when the procedure stops, and the exception it kept is
            // rethrown.
            throw procedure.exception;
        }
    }
    
    public void readExternal(final ObjectInput in) throws IOException {
        // The format byte is read and ignored.
        in.readByte();
        int size = in.readInt();
        // The table is sized for the stored count before the entries are put back.
        this.allocateTable(size);
        while (size-- > 0) {
            final short k = in.readShort();
            final long v = in.readLong();
            this.put(k, v);
        }
    }
    
    public String toString() {
        // forEachEntry feeds the joiner in slot order, between the braces.
        final StringBuilder buf = new StringBuilder("{");
        this.forEachEntry(new KeyValueJoiner(this, buf));
        buf.append("}");
        return buf.toString();
    }
}
