package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Array;
import java.util.Arrays;

/**
 * Open-addressing map from long keys to byte values. Keys and slot states live in the superclass
 * arrays _set and _states, and values sits beside them at the same index. State 1 marks an
 * occupied slot.
 */
public class LongByteHashMap
        extends HashType
        implements Externalizable {
    static final long serialVersionUID = 1L;

    /** Procedure that copies every visited entry into this map. */
    private final LongBytePredicate putAllProcedure = new PutAllProcedure(this);

    /** The values of the map. */
    protected transient byte[] values;

    /** Creates a new instance with the default capacity and load factor. */
    public LongByteHashMap() {
        super();
    }

    /**
     * Creates a new instance with the given initial capacity.
     *
     * @param initialCapacity an <code>int</code> value
     */
    public LongByteHashMap(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Creates a new instance with the given initial capacity and load factor.
     *
     * @param initialCapacity an <code>int</code> value
     * @param loadFactor a <code>float</code> value
     */
    public LongByteHashMap(int initialCapacity, float loadFactor) {
        super(initialCapacity, loadFactor);
    }

    /**
     * Creates a new instance with the given hashing strategy.
     * @param hashingStrategy used to calculate the hash code of the elements in the set.
     */
    public LongByteHashMap(IndexLookup hashingStrategy) {
        super(hashingStrategy);
    }

    /**
     * Creates a new instance with the given initial capacity and hashing strategy.
     * @param initialCapacity an <code>int</code> value
     * @param hashingStrategy used to calculate the hash code of the elements in the set.
     */
    public LongByteHashMap(int initialCapacity, IndexLookup hashingStrategy) {
        super(initialCapacity, hashingStrategy);
    }

    /**
     * Creates a new instance with the given initial capacity, load factor
     * and hashing strategy.
     * @param initialCapacity an <code>int</code> value
     * @param loadFactor a <code>float</code> value
     * @param hashingStrategy used to calculate the hash code of the elements in the set.
     */
    public LongByteHashMap(int initialCapacity, float loadFactor, IndexLookup hashingStrategy) {
        super(initialCapacity, loadFactor, hashingStrategy);
    }


    /** {@inheritDoc} */
    @Override
    public Object clone() {
        LongByteHashMap m = (LongByteHashMap) super.clone();
        // The values array is copied so that writing to the clone leaves this map's values
        // unchanged.
        m.values = this.values.clone();
        return m;
    }

    /**
     * @return an iterator over the entries of this map
     */
    public LongByteIterator iterator() {
        return new LongByteIterator( this );
    }

    /** {@inheritDoc} */
    @Override
    protected int setUp(int desiredCapacity) {
        // Let the superclass size the tables, then allocate a values array of the same capacity
        int newCap= super.setUp(desiredCapacity);
        // Every slot index is shared by _set, _states and values, so values must have exactly the
        // capacity the superclass chose.
        values = new byte[newCap];
        return newCap;
    }

    /**
     * Inserts a key/value pair into the map.
     *
     * @param key an <code>long</code> value
     * @param value an <code>byte</code> value
     * @return the previous value associated with <tt>key</tt>,
     * or (byte)0 if none was found.
     */
    public byte put( long key, byte value ) {
        // insertionIndex returns -(slot + 1) when the key is already present, and insertKey
        // decodes that.
        int index = insertionIndex(key);
        return insertKey( key, value, index );
    }

    /**
     * Inserts a key/value pair into the map if the specified key is not already associated
     * with a value.
     *
     * @param key an <code>long</code> value
     * @param value an <code>byte</code> value
     * @return the value already associated with <tt>key</tt>,
     * or (byte)0 if none was found.
     */
    public byte putIfAbsent( long key, byte value ) {
        int index = insertionIndex(key);
        // An existing key keeps its value, and that value is returned.
        if (index < 0)
            return values[-index -1];
        return insertKey(key, value, index);
    }

    /**
     * Writes key, value and state into the slot. The previous value is returned only when the key
     * was already present, otherwise (byte)0.
     */
    private byte insertKey( long key, byte value, int index ) {
        byte previous = (byte)0;
        boolean isNewMapping = true;
        if (index < 0) {
            index = -index -1;
            previous = values[index];
            isNewMapping = false;
        }
        byte oldState = this.states[index];
        this.keys[index] = key;
        this.states[index] = 1;
        values[index] = value;
        // Only a new mapping notifies the hook, and it passes whether the slot's state was 0
        // before this insert.
        if (isNewMapping)
            postInsertHook(oldState == 0);
        return previous;
    }

    /** Copies all entries of the given map into this map. */
    public void putAll(LongByteHashMap map) {
        map.forEachEntry(new PutAllProcedure(this));
    }

    /** {@inheritDoc} */
    @Override
    protected void rehash( int newCapacity ) {
        // The fields are replaced before the loop because insertionIndex probes the new arrays.
        // Only state-1 slots are carried over, so every other state is dropped.
        int oldCapacity = this.keys.length;

        long oldKeys[] = this.keys;
        byte oldVals[] = values;
        byte oldStates[] = this.states;

        this.keys = new long[newCapacity];
        values = new byte[newCapacity];
        this.states = new byte[newCapacity];

        for ( int i = oldCapacity; i-- > 0; ) {
            if( oldStates[i] == 1) {
                long o = oldKeys[i];
                int index = insertionIndex(o);
                this.keys[index] = o;
                values[index] = oldVals[i];
                this.states[index] = 1;
            }
        }
    }

    /**
     * retrieves the value for <tt>key</tt>
     *
     * @param key an <code>long</code> value
     * @return the value of <tt>key</tt> or (byte)0 if no such mapping exists.
     */
    public byte get( long key ) {
        // A missing key and a stored 0 both yield 0, so use containsKey to tell them apart.
        int index = index(key);
        return index < 0 ? (byte)0 : values[index];
    }

    /** {@inheritDoc} */
    @Override
    public void clear() {
        super.clear();
        long[] keys = this.keys;
        byte[] vals = values;
        byte[] states = this.states;

        Arrays.fill(this.keys, 0, this.keys.length, (long)0);
        Arrays.fill(values, 0, values.length, (byte)0);
        Arrays.fill(this.states, 0, this.states.length, (byte)0);
    }

    /**
     * Deletes a key/value pair from the map.
     *
     * @param key an <code>long</code> value
     * @return the removed value, or (byte)0 if it was not found in the map
     */
    public byte remove( long key ) {
        byte prev = (byte)0;
        int index = index(key);
        // An absent key returns (byte)0 and leaves the map untouched.
        if (index >= 0) {
            prev = values[index];
            removeAt( index );
        }
        return prev;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals( Object other ) {
        if ( !( other instanceof LongByteHashMap ) ) {
            return false;
        }
        LongByteHashMap that = ( LongByteHashMap ) other;
        // With equal sizes it is enough to check that every entry of this map matches in that.
        if ( that.size() != this.size() ) {
            return false;
        }
        return forEachEntry( new ByteEqualityPredicate(that ) );
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        HashProcedure procedure = new HashProcedure( this );
        forEachEntry(procedure);
        return procedure.getHash();
    }

    /** {@inheritDoc} */
    @Override
    protected void removeAt( int index ) {
        // The value is zeroed before the superclass frees the slot.
        values[index] = (byte)0;
        super.removeAt( index );
    }

    /**
     * Returns the values of the map.
     *
     * @return a <code>byte[]</code> value
     */
    public byte[] getValues() {
        byte[] vals = new byte[size()];
        byte[] v = this.values;
        byte[] states = this.states;

        // Slots are walked from high to low index. getKeys uses the same order, so its result
        // pairs up by position with this one while the map is not changed.
        for ( int i = v.length, j = 0; i-- > 0; ) {
            if ( states[i] == 1) {
                vals[j++] = v[i];
            }
        }
        return vals;
    }

    /**
     * Returns the keys of the map.
     *
     * @return a <code>long[]</code> value
     */
    public long[] getKeys() {
        long[] keys = new long[size()];
        long[] k = this.keys;
        byte[] states = this.states;

        for ( int i = k.length, j = 0; i-- > 0; ) {
            if ( states[i] == 1) {
                keys[j++] = k[i];
            }
        }
        return keys;
    }

    /**
     * Returns the keys of the map.
     *
     * @param array the array to copy the keys into, if large enough
     * @return the keys of the map, or copy thereof.
     */
    public long[] toKeysArray(long[] array) {
        int size = this.size();
        // A larger array is filled from index 0, and its elements past size() keep their old
        // contents.
        if (array.length < size) {
            array = (long[])Array.newInstance(array.getClass().getComponentType(), size);
        }

        long[] keys = this.keys;
        byte[] states = this.states;

        for ( int i = keys.length, j = 0; i-- > 0; ) {
            if ( states[i] == 1) {
                array[j++] = keys[i];
            }
        }
        return array;
    }

    /**
     * checks for the present of <tt>val</tt> in the values of the map.
     *
     * @param val an <code>byte</code> value
     * @return a <code>boolean</code> value
     */
    public boolean containsValue( byte val ) {
        byte[] states = this.states;
        byte[] vals = values;

        // This is a linear scan over every slot, whatever the map's size.
        for ( int i = vals.length; i-- > 0; ) {
            if ( states[i] == 1 && (val == vals[i] )) {
                return true;
            }
        }
        return false;
    }

    /**
     * checks for the present of <tt>key</tt> in the keys of the map.
     *
     * @param key an <code>long</code> value
     * @return a <code>boolean</code> value
     */
    public boolean containsKey( long key ) {
        return contains(key);
    }

    /** Applies the filter to every value; stops at the first one it rejects. */
    public boolean forEachValue( ByteFilter filter ) {
        return forAllValues(filter);
    }

    public boolean forAllValues( ByteFilter filter ) {
        byte[] states = this.states;
        byte[] values = this.values;

        for ( int i = values.length; i-- > 0; ) {
            if ( states[i] == 1 && ! filter.accept( values[i] ) ) {
                return false;
            }
        }
        return true;
    }

    /** Applies the predicate to every entry; stops at the first one it rejects. */
    public boolean forEachEntry( LongBytePredicate predicate) {
        byte[] states = this.states;
        long[] keys = this.keys;
        byte[] values = this.values;

        // Returns false as soon as the predicate rejects an entry, and later entries are not
        // visited.
        for ( int i = keys.length; i-- > 0; ) {
            if (states[i] == 1 && ! predicate.accept( keys[i], values[i] ) ) {
                return false;
            }
        }
        return true;
    }

    /** Removes every entry the predicate rejects; returns whether any was removed. */
    public boolean removeEntries( LongBytePredicate predicate) {
        boolean modified = false;
        byte[] states = this.states;
        long[] keys = this.keys;
        byte[] values = this.values;

        // Temporarily disable compaction while removing
        tempDisableAutoCompaction();
        try {
            for ( int i = keys.length; i-- > 0; ) {
                if ( states[i] == 1 && ! predicate.accept( keys[i], values[i] ) ) {
                    removeAt( i );
                    modified = true;
                }
            }
        }
        finally {
            reenableAutoCompaction(true);
        }

        return modified;
    }

    /** Replaces every value by the transformer's result for it. */
    public void transformValues( ByteTransformer transformer) {
        byte[] states = this.states;
        byte[] values = this.values;

        for ( int i = values.length; i-- > 0; ) {
            if ( states[i] == 1) {
                values[i] = transformer.transform( values[i] );
            }
        }
    }

    /** Increments the value mapped to key by one if the key is present. */
    public boolean increment( long key) {
        return adjustValue(key, (byte)1);
    }

    /**
     * adds amount to the value mapped to key if the key is present.
     *
     * @param key an <code>long</code> value
     * @param amount an <code>byte</code> value
     * @return true if the key was present
     */
    public boolean adjustValue( long key, byte amount ) {
        int index = index(key);
        if (index < 0) {
            return false;
        }
        // Byte arithmetic wraps, so 127 + 1 gives -128.
        values[index] += amount;
        return true;
    }

    /**
     * adjusts the value mapped to key if it exists or puts putAmount into the map if key is absent.
     *
     * @param key an <code>long</code> value
     * @param adjustAmount an <code>byte</code> value
     * @param putAmount an <code>byte</code> value
     * @return the value of key after adjustment
     */
    public byte adjustOrPutValue( final long key, final byte adjustAmount, final byte putAmount) {
        byte newValue;

        boolean isNewMapping = true;
        int index = insertionIndex( key );

        // A present key is adjusted by adjustAmount. An absent key gets putAmount, and
        // adjustAmount is not applied to it.
        if (index < 0) {
            index = -index -1;
            newValue = ( values[index] += adjustAmount );
            isNewMapping = false;
        } else  {
            newValue = putAmount;
            values[index] = putAmount;
        }

        byte previousState = this.states[index];

        this.keys[index] = key;
        this.states[index] = 1;

        if (isNewMapping) {
            postInsertHook(previousState == 0);
        }

        return newValue;
    }

    /** {@inheritDoc} */
    @Override
    public void writeExternal( ObjectOutput out ) throws IOException {
        // VERSION
        out.writeByte( 0 );

        // NUMBER OF ENTRIES
        out.writeInt( _size );

        // ENTRIES
        ExternalizingProcedure procedure = new ExternalizingProcedure( out );
        // forEachEntry returns false only when writing an entry failed, and the procedure keeps
        // that IOException to rethrow.
        if ( ! forEachEntry( procedure ) ) {
            throw procedure.exception;
        }
    }

    /** {@inheritDoc} */
    @Override
    public void readExternal( ObjectInput in ) throws IOException {
        // VERSION
        in.readByte();

        // NUMBER OF ENTRIES
        int size = in.readInt();
        // Sizes the tables for the incoming count before the entries are read. Each entry is a
        // long key followed by a byte value, after a version byte and an int count.
        setUp( size );

        // ENTRIES
        while (size-- > 0) {
            long key = in.readLong();
            byte val = in.readByte();
            put(key, val);
        }
    }

    /**
     * Returns a textual representation of this object.
     *
     * @return a <code>String</code> value
     */
    @Override
    public String toString() {
        final StringBuilder buf = new StringBuilder("{");
        this.forEachEntry(new KeyValueAppender(this, buf));
        buf.append("}");
        return buf.toString();
    }

}
