package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Array;
import java.util.Arrays;

/**
 * An open addressed Map implementation for byte keys and long values.
 *
 */
public class ByteLongHashMap extends ByteHash implements Externalizable {
    /**
     * Bump this if the field layout changes, since default serialization still covers the
     * non-transient fields.
     */
    static final long serialVersionUID = 1L;

    /** procedure used by putAll to copy entries into this map */
    private final ByteLongPredicate putAllProcedure = new PutAllProcedure(this);

    /** the values of the map */
    protected transient long[] values;

    /**
     * Creates a new <code>ByteLongHashMap</code> instance with the default
     * capacity and load factor.
     */
    public ByteLongHashMap() {
        super();
    }

    /**
     * Creates a new <code>ByteLongHashMap</code> instance with a prime
     * capacity equal to or greater than <tt>initialCapacity</tt> and
     * with the default load factor.
     *
     * @param initialCapacity an <code>int</code> value
     */
    public ByteLongHashMap(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Creates a new <code>ByteLongHashMap</code> instance with a prime
     * capacity equal to or greater than <tt>initialCapacity</tt> and
     * with the specified load factor.
     *
     * @param initialCapacity an <code>int</code> value
     * @param loadFactor a <code>float</code> value
     */
    public ByteLongHashMap(int initialCapacity, float loadFactor) {
        super(initialCapacity, loadFactor);
    }

    /**
     * Creates a new <code>ByteLongHashMap</code> instance with the default
     * capacity and load factor with the specified hashing
     * strategy.
     *
     * @param strategy used to compute hash codes and to compare keys.
     */
    public ByteLongHashMap(ByteHashingStrategy strategy) {
        super(strategy);
    }

    /**
     * Creates a new <code>ByteLongHashMap</code> instance with a prime
     * capacity equal to or greater than <tt>initialCapacity</tt> and
     * with the default load factor with the specified hashing
     * strategy.
     *
     * @param initialCapacity an <code>int</code> value
     * @param strategy used to compute hash codes and to compare keys.
     */
    public ByteLongHashMap(int initialCapacity, ByteHashingStrategy strategy) {
        super(initialCapacity, strategy);
    }

    /**
     * Creates a new <code>ByteLongHashMap</code> instance with a prime
     * capacity equal to or greater than <tt>initialCapacity</tt> and
     * with the specified load factor with the specified hashing
     * strategy.
     *
     * @param initialCapacity an <code>int</code> value
     * @param loadFactor an <code>float</code> value
     * @param strategy used to compute hash codes and to compare keys.
     */
    public ByteLongHashMap(int initialCapacity, float loadFactor, ByteHashingStrategy strategy) {
        super(initialCapacity, loadFactor, strategy);
    }


    /** {@inheritDoc}
     */
    @Override
	public Object clone() {
        // The value array is cloned separately so the copy's values can change without affecting
        // this map.
        ByteLongHashMap m = (ByteLongHashMap) super.clone();
        m.values = values.clone();
        return m;
    }

    public LongIterator newIterator() {
        return new LongIterator( this );
    }

    /** The same as newIterator. */
    public LongIterator iterator() {
        return newIterator();
    }

    /** {@inheritDoc}
     */
    @Override
    protected int setUp(int initialCapacity) {
        // The values array is sized to the capacity the superclass chose, so values[i] always
        // pairs with keyTable[i] and stateTable[i].
        int cap = super.setUp(initialCapacity);
        values = new long[cap];
        return cap;
    }

    /**
     * Inserts a key/value pair into the map.
     *
     * @param key an <code>byte</code> value
     * @param value an <code>long</code> value
     * @return the previous value associated with <tt>key</tt>,
     * or 0 if none was found.
     */
    public long put(byte key, long value) {
        // A negative index means the key is already present at slot -index-1; insert handles both
        // cases.
        int index = insertionIndex(key);
        return insert(key, value, index);
    }

    /**
     * Inserts a key/value pair into the map if the specified
     * key is not already associated with a value.
     *
     * @param key an <code>byte</code> value
     * @param value an <code>long</code> value
     * @return the previous value associated with <tt>key</tt>,
     * or 0 if none was found.
     */
    public long putIfAbsent(byte key, long value) {
        int index = insertionIndex(key);
        // The key is already present, so its value is returned and left unchanged.
        if (index < 0) 
            return values[-index -1];
        // Here the index is never negative, so insert always adds a new key.
        return insert(key, value, index);
    }

    /**
     * Writes the key, value and state 1 into the slot. It returns the old value for an existing
     * key, or 0 for a new one.
     */
    private long insert(byte key, long value, int index) {
        long previous = 0;
        boolean isNewMapping = true;
        if (index < 0) {
            // Undoes insertionIndex's encoding of a present key: -4 means slot 3.
            index = -index -1;
            previous = values[index];
            isNewMapping = false;
        }
        // The state is read before it is overwritten so the hook can tell a never-used slot (state
        // 0) from a reused one.
        byte oldState = this.states[index];

        this.keys[index] = key;
        // State 1 marks a live slot; every scan in this class tests for exactly 1.
        this.states[index] = 1;
        values[index] = value;

        // Replacing an existing key does not change the size, so the hook runs only for new keys.
        if (isNewMapping) {
        postInsertHook( oldState == 0 );
        }

        return previous;
    }

    /**
     * Entries are copied through a procedure bound to this map, which calls put on this map for
     * each entry of the source.
     */
    public void putAll( ByteLongHashMap map ) {
        // Keys present in both maps take the source's values.
        map.forEachEntry(new PutAllProcedure(this));
    }

    /** {@inheritDoc} */
    @Override
    protected void rehash( int newCapacity ) {
        // Old tables are kept in locals because insertionIndex below searches the fields, which
        // now point at the new arrays.
        int oldCapacity = this.keys.length;
        byte oldKeys[] = this.keys;
        long oldVals[] = values;
        byte oldStates[] = this.states;

        this.keys = new byte[newCapacity];
        values = new long[newCapacity];
        this.states = new byte[newCapacity];

        for (int i = oldCapacity; i-- > 0;) {
            // Only live slots (state 1) are copied, so slots freed by removal do not carry over
            // into the new tables.
            if(oldStates[i] == 1) {
                byte o = oldKeys[i];
                // Old keys are distinct and the new tables start empty, so the index is never
                // negative here.
                int index = insertionIndex(o);
                this.keys[index] = o;
                values[index] = oldVals[i];
                this.states[index] = 1;
            }
        }
    }

    public long get( byte key ) {
        int index = indexOf(key);
        // An absent key returns 0, just as a key stored with value 0 does; use containsKey to tell
        // them apart.
        return index < 0 ? 0 : values[index];
    }

    /** {@inheritDoc} */
    @Override
    public void clear() {
        super.clear();
        byte[] keys = this.keys;
        long[] vals = values;
        byte[] states = this.states;

        // Zeroing all three arrays resets every slot to state 0, so old keys and values cannot
        // show through after later inserts.
        Arrays.fill( this.keys, 0, this.keys.length, (byte) 0 );
        Arrays.fill( values, 0, values.length, 0 );
        Arrays.fill( this.states, 0, this.states.length, (byte) 0 );
    }

    public long remove( byte key ) {
        long prev = 0;
        int index = indexOf(key);
        if (index >= 0) {
            prev = values[index];
            // removeAt runs after the value is read, because it zeroes the value slot.
            removeAt(index);
        }
        // Returns 0 for an absent key, the same as for a removed value of 0.
        return prev;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals( Object other ) {
        // Also false for null, since null is an instance of no class.
        if (! (other instanceof ByteLongHashMap)) {
            return false;
        }
        ByteLongHashMap that = (ByteLongHashMap) other;
        // Equal sizes plus every entry here matching one in the other map means both maps hold the
        // same entries.
        if (that.size() != this.size()) {
            return false;
        }
        return forEachEntry(new ByteLongMatcher(that));
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // The hash is built from every live entry, so maps that compare equal pass the same
        // entries to it.
        XorAccumulator hashProcedure =
            new XorAccumulator( this );
        forEachEntry(hashProcedure);
        return hashProcedure.getCount();
    }

    /** {@inheritDoc} */
    @Override
    protected void removeAt(int index) {
        // The value is zeroed before the superclass frees the slot, so a removed slot never holds
        // an old value.
        values[index] = 0;
        super.removeAt(index);
    }

    /**
     * Returns the values of the map.
     *
     * @return an <code>long[]</code> value
     */
    public long[] values() {
        // The array is sized by size(), which must equal the number of state-1 slots, or the fill
        // below overruns or leaves zeros.
        long[] vals = new long[size()];
        long[] v = values;
        byte[] states = this.states;

        // The table is walked from the top index down, so the result follows slot order, not
        // insertion order.
        for (int i = v.length, j = 0; i-- > 0;) {
            if (states[i] == 1) {
                vals[j++] = v[i];
            }
        }
        return vals;
    }

    /**
     * returns the keys of the map as a <tt>byte[]</tt>
     *
     * @return an <code>byte[]</code> value
     */
    public byte[] keys() {
        byte[] keys = new byte[size()];
        byte[] k = this.keys;
        byte[] states = this.states;

        // Keys come out in the same slot order as values(), so keys()[i] pairs with values()[i]
        // while the map is unchanged.
        for (int i = k.length, j = 0; i-- > 0;) {
            if (states[i] == 1) {
                keys[j++] = k[i];
            }
        }
        return keys;
    }

    /**
     * Returns the keys of the map, stored in <tt>array</tt> if it is
     * large enough, otherwise in a new array.
     *
     * @param array a <code>byte[]</code> value
     * @return a <code>byte[]</code> value
     */
    public byte[] copyKeys(byte[] array) {
        int size = size();
        // A big enough array is filled from index 0 and its elements past size are left as they
        // were.
        if (array.length < size) {
            // The component type of a byte[] is byte, so this makes a new byte[size].
            array = (byte[]) Array.newInstance(array.getClass().getComponentType(), size);
        }

        byte[] k = this.keys;
        byte[] states = this.states;

        for (int i = k.length, j = 0; i-- > 0;) {
            if (states[i] == 1) {
                array[j++] = k[i];
            }
        }
        return array;
    }
    
    /** 
     * checks for the presence of <tt>val</tt> in the values of the map.
     *
     * @param val an <code>long</code> value
     * @return a <code>boolean</code> value
     */
    public boolean containsValue(long val) {
        byte[] states = this.states;
        long[] vals = values;

        // Scans every slot, so the cost grows with capacity rather than with size.
        for (int i = vals.length; i-- > 0;) {
            if (states[i] == 1 && val == vals[i]) {
                return true;
            }
        }
        return false;
    }

    /** 
     * checks for the present of <tt>key</tt> in the keys of the map.
     *
     * @param key an <code>byte</code> value
     * @return a <code>boolean</code> value
     */
    public boolean containsKey(byte key) {
        return contains(key);
    }


    public boolean forEachKey(ByteFilter procedure) {
        // Same slot order as forEachEntry, highest index first.
        return forEach(procedure);
    }

    public boolean forEachValue(LongFilter procedure) {
        byte[] states = this.states;
        long[] values = this.values;
        for (int i = values.length; i-- > 0;) {
            // Stops at the first value the filter rejects and returns false. Otherwise it returns
            // true, including for an empty map.
            if (states[i] == 1 && ! procedure.accept(values[i])) {
                return false;
            }
        }
        return true;
    }
    
    public boolean forEachEntry(ByteLongPredicate procedure) {
        byte[] states = this.states;
        byte[] keys = this.keys;
        long[] values = this.values;
        // Visits live slots from the highest index down. Returns false as soon as the predicate
        // returns false.
        for (int i = keys.length; i-- > 0;) {
            if (states[i] == 1 
                && ! procedure.matches(keys[i], values[i])) {
                return false;
            }
        }
        return true;
    }

    public boolean retainEntries(ByteLongPredicate predicate) {
        boolean modified = false;
        byte[] states = this.states;
        byte[] keys = this.keys;
        long[] values = this.values;

        // Auto compaction is held off so removeAt cannot rebuild the tables while this loop still
        // uses the old array references.
        tempDisableAutoCompaction();

        try {
          for (int i = keys.length; i-- > 0;) {
            if (states[i] == 1 
                && ! predicate.matches(keys[i], values[i])) {
              removeAt(i);
              modified = true;
            }
          }
        }
        finally {
            // This sits in finally so compaction is turned back on even if the predicate throws.
            reenableAutoCompaction(true);
        }
        return modified;
    }

    public void transformValues( LongValueTransformer function ) {
        byte[] states = this.states;
        long[] values = this.values;
        for (int i = values.length; i-- > 0;) {
            if (states[i] == 1) {
                // Values change in place; keys and slot states stay as they are.
                values[i] = function.apply(values[i]);
            }
        }
    }

    /**
     * increments the value mapped to <tt>key</tt> by 1
     *
     * @param key an <code>byte</code> value
     * @return a <code>boolean</code> value
     */
    public boolean increment(byte key) {
        // Absent keys are not added, and the method returns false for them.
        return adjustValue(key, 1);
    }

    /**
     * adjusts the value mapped to <tt>key</tt> by <tt>amount</tt>
     *
     * @param key an <code>byte</code> value
     * @param amount a <code>long</code> value
     * @return a <code>boolean</code> value
     */
    public boolean adjustValue(byte key, long amount) {
        int index = indexOf(key);
        if (index < 0) {
            return false;
        } else {
            // Adding with long arithmetic wraps on overflow. For example, Long.MAX_VALUE + 1
            // becomes Long.MIN_VALUE.
            values[index] += amount;
            return true;
        }
    }

    /**
     * adjusts the value mapped to <tt>key</tt> by <tt>amount</tt>
     * and only if an existing value is mapped to 
     * <tt>key</tt>.  Otherwise, puts <tt>initial</tt> into the map.
     *
     * @param key an <code>byte</code> value
     * @param amount a <code>long</code> value
     * @param initial a <code>long</code> value
     * @return a <code>long</code> value
     */
    public long adjustOrPut(byte key, long amount, long initial) {
        long newValue;
        boolean isNewMapping;
        int index = insertionIndex(key);
        if (index < 0) {
            index = -index -1;
            // The sum is stored and returned: a stored 6 with amount 3 becomes and returns 9.
            newValue = (values[index] += amount);
            isNewMapping = false;
        } else {
            // A new key gets initial, not initial + amount. For example, (k, 5, 1) stores 1, and a
            // second call then gives 6.
            newValue = initial;
            values[index] = initial;
            isNewMapping = true;
        }
        // Read after the value is written but before the state, so it is still the slot's state
        // from before this call.
        byte oldState = this.states[index];

        this.keys[index] = key;
        this.states[index] = 1;
        // The hook runs only for new keys, as in insert.
        if (isNewMapping) {
        postInsertHook( oldState == 0 );
        }

        return newValue;
    }

    /** {@inheritDoc} */
    @Override
    public void writeExternal( ObjectOutput out ) throws IOException {
        // VERSION
        out.writeByte( 0 );

        // SIZE
        out.writeInt( _size );

        // ENTRIES
        SerializingProcedure writeProcedure = new SerializingProcedure(out);
        // The procedure returns false after a write fails and keeps the IOException, which is
        // rethrown here.
        if (!forEachEntry(writeProcedure)) {
            throw writeProcedure.exception;
        }
    }

    /** {@inheritDoc} */
    @Override
    public void readExternal( ObjectInput in )
        throws IOException {

        // VERSION
        in.readByte();

        // SIZE
        int size = in.readInt();
        // Tables are sized for the stored count before the entries are put back.
        setUp( size );

        // ENTRIES
        while (size-- > 0) {
            // Each entry is read as a byte key followed by a long value, in the order
            // writeProcedure writes them.
            byte key = in.readByte();
            long val = in.readLong();
            // Goes through put, so a key repeated in the stream keeps its last value and counts
            // once.
            put(key, val);
        }
    }

    @Override
	public String toString() {
        final StringBuilder buf = new StringBuilder("{");
        // Entries appear in slot order, highest index first, not in insertion order.
        forEachEntry(new EntryStringAppender(this, buf));
        buf.append("}");
        return buf.toString();
    }
}
