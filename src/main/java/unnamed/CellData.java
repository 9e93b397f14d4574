package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Arrays;

/**
 * A hash map that stores key-value pairs with byte keys and int values.
 */
public class CellData extends ByteKeyHash implements Externalizable {
    /** the values, stored in the same slots as their keys */
    protected transient int[] values;
    static final long serialVersionUID = 1L;
    /**
     * One shared instance serves every copyInto call, receiving each entry of the source map.
     */
    private ByteIntPredicate helper = new PutAllProcedure<Object>(this);

    public CellData() {
    	super();
    }

    /**
     * Creates a new map with room for
     * <tt>initialCapacity</tt> elements.
     *
     * @param initialCapacity an <code>int</code> value
     */
    public CellData(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Creates a new map with room for
     * <tt>initialCapacity</tt> elements.
     *
     * @param initialCapacity an <code>int</code> value
     * @param loadFactor a <code>float</code> value
     */
    public CellData(int initialCapacity, float loadFactor) {
        super(initialCapacity, loadFactor);
    }

    public CellData(ByteHashingStrategy strategy) {
        super(strategy);
    }

    public CellData(int initialCapacity, ByteHashingStrategy strategy) {
        super(initialCapacity, strategy);
    }

    public CellData(int initialCapacity, float loadFactor,
        ByteHashingStrategy strategy) {
        super(initialCapacity, loadFactor, strategy);
    }

    @Override
    public Object clone() {
        CellData m = (CellData) super.clone();
        // The values array is cloned so the copy never shares value storage with this map.
        m.values = this.values.clone();
        m.helper = new PutAllProcedure<Object>(m);

        return m;
    }
    
    
    public CellCursor newView() {
        return new CellCursor( this );
    }

    @Override
    protected int allocateCapacity(int desiredCapacity) {
        int capacity = super.allocateCapacity(desiredCapacity);
        // The values array is replaced at the capacity the superclass chose, so value slots line
        // up with key and state slots; any earlier values are discarded.
        values = new int[capacity];

        return capacity;
    }

    /**
     * Inserts a key/value pair into the map.
     *
     * @param key an <code>byte</code> value
     * @param value an <code>int</code> value
     * @return the previous value associated with <tt>key</tt>,
     * or 0 if none was found.
     */
    public int put(byte key, int value) {
        // A negative index means the key is already present at slot -index - 1; for example, -4
        // means slot 3.
        int index = insertionIndex(key);

        return insertAt(key, value, index);
    }

    /**
     * Returns the existing value for <tt>key</tt> if there is one,
     * otherwise inserts <tt>value</tt> and returns 0.
     */
    public int putIfAbsent(byte key, int value) {
        int index = insertionIndex(key);
        if (index < 0) {
            // An existing key keeps its value; nothing is overwritten.
            return values[-index - 1];
        }
        return insertAt(key, value, index);
    }
    
    private int insertAt(byte key, int value, int index) {
        boolean isNewMapping = true;
        // A new key returns 0, so a stored 0 and an absent key look the same to callers.
        int previous = 0;

        if (index < 0) {
            index = -index -1;
            previous = values[index];
            isNewMapping = false;
        }

        // The old state is read before being overwritten so afterInsert can tell a never-used slot
        // (0) from a reused one. It runs only for new keys, so replacing a value leaves the size
        // alone.
        byte oldState = this.states[index];
        this.keys[index] = key;
        this.states[index] = 1;
        values[index] = value;

        if (isNewMapping) {
            afterInsert(oldState == 0);
        }

        return previous;
    }

    /**
     * A cursor over the entries: moveNext, then getType (the key) and value.
     */
    public CellCursor iterator() {
        return new CellCursor(this);
    }

    /**
     * Put all the entries from <tt>copyFrom</tt> into this map.
     *
     * @param copyFrom a <code>CellData</code> value
     */
    public void copyInto(CellData copyFrom) {
        copyFrom.allEntriesMatch(helper);
    }

    /** Hands each entry of this map to the target (copyInto a WeightedAverage). */
    public boolean copyInto(ByteIntPredicate target) {
        return forEachEntry(target);
    }

    /** Hands each entry of this map to the procedure (forEachEntry). */
    public boolean apply(ByteIntPredicate procedure) {
        return forEachEntry(procedure);
    }

    @Override
    protected void rehash(int newCapacity) {

        int oldCapacity = this.keys.length;

        byte oldKeys[] = this.keys;
        int oldVals[] = values;
        byte oldStates[] = this.states;

        // New arrays are installed before reinsertion so insertionIndex probes the new tables.
        // Only slots in state 1 are copied, so removed slots are dropped.
        this.keys = new byte[newCapacity];
        values = new int[newCapacity];
        this.states = new byte[newCapacity];

        for (int i = oldCapacity; i-- > 0;) {
            if(oldStates[i] == 1) {
                byte o = oldKeys[i];
                // The old keys are distinct, so each one lands in a free slot of the new table.
                int index = insertionIndex(o);
                this.keys[index] = o;
                values[index] = oldVals[i];
                this.states[index] = 1;
            }
        }
    }

    /** The item id at an equipment position (an Action's equipment), 0 when none. */
    public int getItemId(final int position) {
        return this.get((byte) position);
    }

    /**
     * Retrieves the value for <tt>key</tt>
     *
     * @param key an <code>byte</code> value
     * @return the value of <tt>key</tt> or 0 if no such mapping exists.
     */
    public int get(byte key) {
        int index = indexOf(key);
        // (byte) 0 widens to int 0; an absent key and a stored 0 both return 0, and containsKey
        // tells them apart.
        return index < 0 ? (byte) 0 : values[index];
    }

    /**
     * Empties the map.
     */
    @Override
    public void clear() {
        super.clear();
        byte[] keys = this.keys;
        int[] vals = values;
        byte[] states = this.states;

        // Array lengths stay the same and only the contents are zeroed; state 0 marks every slot
        // as never used.
        Arrays.fill(this.keys, 0, this.keys.length, (byte)0);
        Arrays.fill(values, 0, values.length, (byte)0);
        Arrays.fill(this.states, 0, this.states.length, (byte)0);
    }

    /**
     * Deletes a key/value pair from the map.
     *
     * @param key an <code>byte</code> value
     * @return the removed value, or 0 if there was none
     */
    public int remove(byte key) {
        int prev = 0;
        int index = indexOf(key);
        if (index >= 0) {
            prev = values[index];
            removeSlot(index);
        }
        return prev;
    }

    /**
     * Compares this map with another map for equality of their stored
     * entries.
     *
     * @param other an <code>Object</code> value
     * @return a <code>boolean</code> value
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CellData)) {
            return false;
        }
        CellData that = (CellData)other;
        // Sizes are compared first, so checking this map's entries against that one also rules out
        // extra entries in that.
        if (that.size() != this.size()) {
            return false;
        }
        return allEntriesMatch(new ByteIntMatcher(that));
    }

    @Override
    public int hashCode() {
        EntryHashProcedure hashProcedure = new EntryHashProcedure(this);
        allEntriesMatch(hashProcedure);
        return hashProcedure.getHashCode();
    }

    @Override
    protected void removeSlot(int index) {
        // The value is zeroed before the superclass releases the slot.
        values[index] = 0;
        super.removeSlot(index);
    }

    /**
     * Returns the values of the map.
     *
     * @return a <code>int[]</code> value
     */
    public int[] getValues() {
        // Slots are scanned from the highest index down, the same as in getKeys, so the two arrays
        // match index by index while the map is unchanged.
        int[] vals = new int[size()];
        int[] v = values;
        byte[] states = this.states;

        for (int i = v.length, j = 0; i-- > 0;) {
            if (states[i] == 1) {
                vals[j++] = v[i];
            }
        }
        return vals;
    }

    /**
     * Returns the keys of the map.
     *
     * @return a <code>byte[]</code> value
     */
    public byte[] getKeys() {
        byte[] keys = new byte[size()];
        byte[] k = this.keys;
        byte[] states = this.states;

        for (int i = k.length, j = 0; i-- > 0;) {
            if (states[i] == 1) {
                keys[j++] = k[i];
            }
        }
        return keys;
    }

    /**
     * Returns the map's keys.
     *
     * @param a the array into which the keys of the map are to be
     *   stored, if it is big enough; otherwise, a new array of the
     *   same component type is allocated for this purpose.
     * @return an array containing the keys of the map.
     */
    public byte[] keys(byte[] a) {
        int size = size();
        // The caller's array is reused only if it is large enough; positions past size() are left
        // as they were.
        if (a.length < size) {
            a = (byte[])java.lang.reflect.Array.
                newInstance(a.getClass().getComponentType(), size);
        }

        byte[] k = this.keys;
        byte[] states = this.states;

        for (int i = k.length, j = 0; i-- > 0;) {
            if (states[i] == 1) {
                a[j++] = k[i];
            }
        }
        return a;
    }

    /**
     * checks for the presence of <tt>val</tt> in the values of the map.
     *
     * @param val an <code>int</code> value
     * @return a <code>boolean</code> value
     */
    public boolean containsValue(int val) {
        byte[] states = this.states;
        int[] vals = values;

        for (int i = vals.length; i-- > 0;) {
            if (states[i] == 1 && val == vals[i]) {
                return true;
            }
        }
        return false;
    }

    /**
     * checks for the presence of <tt>key</tt> in the keys of the map.
     *
     * @param key an <code>byte</code> value
     * @return a <code>boolean</code> value
     */
    public boolean containsKey(byte key) {
        return contains(key);
    }

    public boolean containsAllEntries(ByteFilter filter) {
        return forEachKey(filter);
    }

    /**
     * Executes <tt>procedure</tt> for each value in the map.
     *
     * @param procedure an <code>IntFilter</code> value
     * @return false if the loop over the values terminated because
     * the procedure returned false for some value.
     */
    public boolean allValuesMatch(IntFilter procedure) {
        byte[] states = this.states;
        int[] values = this.values;

        for (int i = values.length; i-- > 0;) {
            // Stops at the first rejected value and returns false.
            if (states[i] == 1 && ! procedure.accepts(values[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Another name of allEntriesMatch.
     */
    public boolean forEachEntry(ByteIntPredicate procedure) {
        return allEntriesMatch(procedure);
    }

    /**
     * Executes <tt>procedure</tt> for each key/value entry in the
     * map.
     *
     * @param procedure a <code>ByteIntPredicate</code> value
     * @return false if the loop over the entries terminated because
     * the procedure returned false for some entry.
     */
    public boolean allEntriesMatch(ByteIntPredicate procedure) {
        byte[] states = this.states;
        byte[] keys = this.keys;
        int[] values = this.values;

        for (int i = keys.length; i-- > 0;) {
            if (states[i] == 1 &&
            		    ! procedure.test(keys[i], values[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Retains only those entries in the map for which the procedure
     * returns a true value.
     *
     * @param procedure determines which entries to keep
     * @return true if the map was modified.
     */
    public boolean retainMatching(ByteIntPredicate procedure) {
        boolean modified = false;
        byte[] states = this.states;
        byte[] keys = this.keys;
        int[] values = this.values;

        // Temporarily disable compaction.
        disableCompaction();
        try {
          for (int i = keys.length; i-- > 0;) {
              if (states[i] == 1 && ! procedure.test(keys[i], values[i])) {
                  removeSlot(i);
                  modified = true;
              }
          }
        }
        finally {
          enableCompaction(true);
        }

        return modified;
    }

    /**
     * Transform the values in this map using <tt>function</tt>.
     *
     * @param function an <code>IndexMapper</code> value
     */
    public void transformValues(IndexMapper function) {
        byte[] states = this.states;
        int[] values = this.values;
        for (int i = values.length; i-- > 0;) {
            if (states[i] == 1) {
                values[i] = function.mapIndex(values[i]);
            }
        }
    }

    /**
     * Increments the primitive value mapped to key by 1
     *
     * @param key the key of the value to increment
     * @return true if a mapping was found and modified.
     */
    public boolean increment(byte key) {
        return addToValue(key, 1);
    }

    public boolean addToValue(byte key, int amount) {
        int index = indexOf(key);
        if (index < 0) {
            return false;
        } else {
            // Int addition wraps on overflow. An absent key is not inserted, and false is
            // returned.
            values[index] += amount;
            return true;
        }
    }

    /**
     * Adds <tt>delta</tt> to the value of an existing key, or stores
     * <tt>startValue</tt> for a new one; returns the resulting value.
     */
    public int putOrIncrement(byte key, int delta, int startValue) {
    		int result;
    		int index = insertionIndex(key);
    		boolean isNewMapping;
    		if (index < 0) {
    			index = -index - 1;
    			// An existing key gets delta added. A new key gets startValue and delta is not
    			// applied: with delta 5 and start 1, an absent key becomes 1 and then 6.
    			result = values[index] += delta;
    			isNewMapping = false;
    		} else {
    			result = values[index] = startValue;
    			isNewMapping = true;
    		}

    		byte oldState = this.states[index];
    		this.keys[index] = key;
    		this.states[index] = 1;
    		if (isNewMapping) {
    			afterInsert(oldState == 0);
    		}

    		return result;
    }

    ////////////////////////////////////////////////////////////////
    // Externalization
    
    @Override
    public void writeExternal( ObjectOutput out ) throws IOException {
        // VERSION
        out.writeByte( 0 );
        
        // NUMBER OF ENTRIES
        out.writeInt( _size );
    
        // ENTRIES
        SerializingProcedure writeProcedure =
                new SerializingProcedure( out );
        // A false result means the write procedure stopped; the failure it recorded is rethrown.
        if ( !allEntriesMatch( writeProcedure )) {
            throw writeProcedure.failure;
        }
    }
    
    @Override
    public void readExternal( ObjectInput in ) throws IOException {
    
        // VERSION
        in.readByte();
        
        // NUMBER OF ENTRIES
        int size = in.readInt();
        // The version byte is not checked. Capacity is allocated for the stored count before any
        // puts, which replaces the values array.
        allocateCapacity( size );
        
        // ENTRIES
        while (size-- > 0) {
          byte key = in.readByte();
          int val = in.readInt();
          // Each entry goes through put, so a key repeated in the stream keeps its last value.
          put( key, val );
        }
    }

    @Override
    public String toString() {
        final StringBuilder buf = new StringBuilder("{");
        allEntriesMatch(new CsvEntryWriter(this, buf));
        buf.append("}");
        return buf.toString();
    }

    /** Puts the reference id at the position; an id already there stays unless replace is set. */
    public void setSlot(int position, short refId, boolean replace) {
        if (replace) {
            put((byte) position, refId);
        } else {
            putIfAbsent((byte) position, refId);
        }
    }
}
