package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Array;
import java.util.Arrays;

/**
 * An open addressed hash map specialized for the primitive types:  {@code int -> long}.
 */
public class IntLongHashMap extends IndexedArray implements Externalizable {

    /**
     * Serialization version
     */
    static final long serialVersionUID = 1L;


    // puts every visited entry into this map
    private final ValueFilter entryProcedure = new ValueForwarder3(this);


    /* runtime variables */
    // values
    protected transient long[] values;



    /// CONSTRUCTORS
    /**
     * Constructor for serialization
     */
    public IntLongHashMap() {}

    /**
     * Constructs a map.
     *
     * @param size the initial number of entries to store in the map.
     */
    public IntLongHashMap(int size) {
        super(size);
    }

    /**
     * Constructs a map.
     *
     * @param size the initial number of entries to store in the map.
     * @param fill the load factor of the internal hashtable.
     */
    public IntLongHashMap(int size, float fill) {
        super(size, fill);
    }

    /**
     * Constructs a map with the given hashing scheme.
     *
     * @param hasher the hashing scheme.
     */
    public IntLongHashMap(IntMapper hasher) {
        super(hasher);
    }

    /**
     * Constructs a map with the given hashing scheme.
     *
     * @param size the initial number of entries to store in the map.
     * @param hasher the hashing scheme.
     */
    public IntLongHashMap(int size, IntMapper hasher) {
        super(size, hasher);
    }

    /**
     * Constructs a map with the given hashing scheme and load factor.
     *
     * @param size the initial number of entries to store in the map.
     * @param fill the load factor of the internal hashtable.
     * @param hasher the hashing scheme.
     */
    public IntLongHashMap(int size, float fill, IntMapper hasher) {
        super(size, fill, hasher);
    }

    // ----------------------------------------------------------------------
    /// INTERNAL
    /**
     * Clones the map along with a copy of its value array.
     *
     * @return the cloned map.
     */
    @Override
    public Object clone() {
        // super.clone() is followed by a copy of values, so the clone's values can change without
        // touching this map.
        IntLongHashMap map = (IntLongHashMap)super.clone();
        map.values = values.clone();
        return map;
    }

    /**
     * Returns a new iterator over the map.
     */
    public ArrayEntry iterator() {
        return new ArrayEntry(this);
    }

    /**
     * Allocates the backing arrays, including the value array.
     */
    @Override
    protected int allocateCapacity(int cap) {
        int n = super.allocateCapacity(cap);
        // Sized to the capacity the superclass returns, which need not equal cap, so values stays
        // parallel to the key and state tables.
        values   = new long[n];
        return n;
    }

    /**
     * Maps {@code key} to {@code value}.
     *
     * @return the previous value, or 0 if there was none.
     */
    public long put(int key, long value) {
        // insertionIndex returns -(index + 1) for a key already present; insertAt handles both
        // signs.
        return insertAt(key, value, insertionIndex(key));
    }


    /**
     * Maps {@code key} to {@code value} unless the key is already present.
     *
     * @return the present value, or 0 if the key was absent.
     */
    public long putIfAbsent(int key, long value) {
        int index = insertionIndex(key);
        if (index < 0) {
            // The key is present, so the stored value is returned and left unchanged.
            return values[-index - 1];
        }
        return insertAt(key, value, index);
    }


    /**
     * Insert into the container.
     *
     * @param key to insert.
     * @param value insert.
     * @param index of insert
     */
    private long insertAt(int key, long value, int index) {
        long old = 0L;
        boolean newInsert = true;
        if (index < 0) {
            // the key is already present, its index is offset negated
            index = -index -1;
            old = values[index];
            newInsert = false;
        }

        byte state = this.states[index];
        this.keys[index] = key;
        // State 1 marks an occupied slot; every scan below treats only state 1 as an entry.
        this.states[index] = 1;

        values[index] = value;

        if (newInsert) {
            // Only a new key counts toward size. The argument says whether the slot had state 0
            // rather than some other unoccupied state.
            postInsert(state == 0);
        }
        return old;
    }


    /**
     * Put all entries from {@code rhs} into this.
     *
     * @param rhs the {@link IntLongHashMap} to pull the entries from.
     */
    public void putAll(IntLongHashMap rhs) {
        // A forwarder bound to this map puts each visited entry of rhs into this map, overwriting
        // values for keys both maps share.
        rhs.allEntriesMatch(new ValueForwarder3(this));
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    protected void rehash(int newCapacity) {
        int keylen = this.keys.length;
        int[] oldKeys = this.keys;
        long[] oldVals = values;
        byte[] oldStates = this.states;

        // The fields are replaced before reinserting because insertionIndex probes the current
        // tables. Only occupied slots are copied, and postInsert is not called, so size is
        // unchanged.
        this.keys = new int[newCapacity];
        values = new long[newCapacity];
        this.states = new byte[newCapacity];

        for (int i = keylen; i-->0;) {
            if (oldStates[i] == 1) {
                int key = oldKeys[i];
                int idx = insertionIndex(key);
                this.keys[idx] = key;
                values[idx] = oldVals[i];
                this.states[idx] = 1;
            }
        }
    }


    /**
     * Returns the value for {@code key}, or 0 if this map did not contain a value for it.
     */
    public long get(int key) {
        int index = index(key);
        // An absent key and a key stored with 0 both return 0; use containsKey to tell them apart.
        return index < 0 ? 0 : values[index];
    }

    /**
     * Removes all entries and wipes the backing arrays.
     */
    @Override
    public void clear() {
        super.clear();
        int[] keys = this.keys;
        long[] vals = values;
        byte[] states = this.states;

        // Zeroes every slot, so all states return to 0 after super.clear().
        Arrays.fill(this.keys, 0, this.keys.length, 0);
        Arrays.fill(values, 0, values.length, 0);
        Arrays.fill(this.states, 0, this.states.length, (byte) 0);
    }

    /**
     * Removes {@code key}.
     *
     * @return the removed value, or 0 if the key was absent.
     */
    public long remove(int key) {
        long prev = 0;
        int index = index(key);
        if (index >= 0) {
            prev = values[index];
            removeAt(index);
        }
        return prev;
    }

    /**
     * Compares the specified object with this map for equality. Returns <tt>true</tt> if the given object is also an
     * {@link IntLongHashMap} of the same size whose entries match every entry of this map.
     *
     * @param o object to be compared for equality with this map.
     *
     * @return <tt>true</tt> if the specified object is equal to this map.
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IntLongHashMap)) {
            return false;
        }
        final IntLongHashMap oth = (IntLongHashMap)o;
        // With equal sizes, matching every entry of this map also covers every entry of oth.
        if (oth.size() != size()) {
            return false;
        }
        return allEntriesMatch(new MapWrapper(oth));
    }


    /**
     * Returns the hash code value for this map, accumulated over all of its entries.
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        HashingVisitor procedure = new HashingVisitor(this);
        allEntriesMatch(procedure);
        return procedure.getHash();
    }


    /**
     * {@inheritDoc}
     *
     */
    @Override
    protected void removeAt(int index) {
        // The value is zeroed before the superclass frees the slot.
        values[index] = 0;
        super.removeAt(index);
    }


    /**
     * Returns the values of all entries.
     */
    public long[] getValues() {
        long[] vals = new long[size()];
        long[] v = values;
        byte[] states = this.states;

        // Walks slots from high index to low and returns exactly size() values. keys() walks in
        // the same order, so the two arrays line up while the map is unchanged.
        for (int i = v.length, j = 0; i-->0;) {
            if (states[i] == 1) {
                vals[j++] = v[i];
            }
        }
        return vals;
    }

    public int[] keys() {
        int[] keys = new int[size()];
        int[] k = this.keys;
        byte[] states = this.states;

        for (int i = k.length, j = 0; i-->0;) {
            if (states[i] == 1) {
                keys[j++] = k[i];
            }
        }
        return keys;
    }


    /**
     * Copies the keys into {@code array}, or into a new array if it is too small.
     */
    public int[] keysInto(int[] array) {
        int size = size();
        if (array.length < size) {
            // Only used when the given array is shorter than size(). When it is long enough, the
            // slots past size() keep their old contents.
            array = (int[])Array.newInstance(array.getClass().getComponentType(), size);
        }

        int[] keys = this.keys;
        byte[] states = this.states;

        for (int i = keys.length, j = 0; i-->0;) {
            if (states[i] == 1) {
                array[j++] = keys[i];
            }
        }
        return array;
    }


    /**
     * Returns whether some entry holds {@code val}.
     */
    public boolean containsValue(long val) {
        byte[] states = this.states;
        long[] vals = values;

        for (int i = vals.length; i-->0;) {
            if (states[i] == 1 && val == vals[i]) {
                return true;
            }
        }
        return false;
    }

    public boolean containsKey(int key) {
        return contains(key);
    }

    public boolean forEachKey(IntFilter procedure) {
        return forEach(procedure);
    }

    public boolean allValuesMatch(LongFilter procedure) {
        byte[] states = this.states;
        long[] vals = values;

        for (int i = vals.length; i-->0;) {
            // Stops at the first value the procedure rejects; an empty map returns true.
            if ((states[i] == 1) && !procedure.matches(vals[i])) {
                return false;
            }
        }
        return true;
    }


    public boolean allEntriesMatch(ValueFilter procedure) {
        byte[] states = this.states;
        int[] keys = this.keys;
        long[] vals = values;

        for (int i = keys.length; i-->0;) {
            if ((states[i] == 1) && !procedure.matches(keys[i], vals[i])) {
                return false;
            }
        }
        return true;
    }


    public boolean retainEntries(ValueFilter procedure) {
        boolean modified = false;
        byte[] states = this.states;
        int[] keys = this.keys;
        long[] vals = values;

        // Compaction is paused so the local array references stay the tables being scanned while
        // removeAt runs. The finally block resumes it even if the filter throws.
        pauseCompaction();
        try {
            for (int i = keys.length; i-->0;) {
                if ((states[i] == 1) && !procedure.matches(keys[i], vals[i])) {
                    removeAt(i);
                    modified = true;
                }
            }
        } finally {
            resumeCompaction(true);
        }
        return modified;

    }


    public void transformValues(LongValueTransformer function) {
        byte[] states = this.states;
        long[] vals = values;

        for (int i = vals.length; i-->0;) {
            if ((states[i] == 1)) {
                vals[i] = function.transform(vals[i]);
            }
        }
    }



    /**
     * Increments the primitive value mapped to key by 1
     *
     * @param key the key of the value to increment.
     * @return false if the key is absent.
     */
    public boolean increment(int key) {
        // Does not insert an absent key.
        return addToValue(key, (long)1);
    }


    /**
     * Adds amount to the current value of key.
     *
     * @param key the key of the value to increment.
     * @param amount the amount to adjust the value by.
     * @return false if the key is absent.
     */
    public boolean addToValue(int key, long amount) {
        int index = index(key);
        if (index < 0) {
            return false;
        } else {
            // Adds in place with ordinary long arithmetic, so a sum past Long.MAX_VALUE wraps.
            values[index] += amount;
            return true;
        }
    }


    /**
     * Adds adjustAmount to the current value if the key is present,
     * otherwise puts the key with putAmount.
     *
     * @param key the key of the value to increment.
     * @param adjustAmount the amount to adjust the value by if the key is present.
     * @param putAmount the put the key with this value if it is absent.
     * @return the resulting value.
     */
    public long adjustOrPut(int key, long adjustAmount, long putAmount) {
        boolean isNewInsert;
        long newValue;

        // For an absent key, adjustOrPut(k, 5, 1) stores 1; calling it again gives 6.
        int index = insertionIndex(key);

        if (index < 0) {
            index = -index -1;
            newValue = (values[index] += adjustAmount);
            isNewInsert = false;
        } else {
            newValue = (values[index] = putAmount);
            isNewInsert = true;
        }

        byte previousState = this.states[index];
        this.keys[index] = key;
        this.states[index] = 1;

        if (isNewInsert) {
            // Only a newly inserted key updates size.
            postInsert(previousState == 0);
        }

        return newValue;
    }


    // ----------------------------------------------------------------------
    /// SERIALIZATION

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        // VERSION
        out.writeByte(0);

        // SIZE
        out.writeInt(_size);

        // ENTRIES
        SerializingProcedure procedure = new SerializingProcedure(out);
        // A false result means a write failed; the exception saved by the procedure is rethrown.
        if (!allEntriesMatch((ValueFilter)procedure)) {
            throw procedure.exception;
        }
    }


    @Override
    public void readExternal(ObjectInput in) throws IOException {
        // VERSION
        in.readByte();

        // SIZE
        int size = in.readInt();
        // Capacity is allocated for the stored size before the puts. readExternal expects a
        // version byte, an int count, then an int key and a long value for each entry.
        allocateCapacity(size);

        // ENTRIES
        while (size-- > 0) {
            int key = in.readInt();
            long val = in.readLong();
            put(key, val);
        }
    }


    @Override
    public String toString() {
        final StringBuilder buf = new StringBuilder("{");
        // Entries appear in slot order, not insertion order.
        allEntriesMatch(new KeyValueAppender2(this, buf));
        buf.append("}");
        return buf.toString();
    }

}// IntLongHashMap
