package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Array;
import java.util.Arrays;

/**
 * An open addressed map implementation for int keys and int values.
 * 
 */
public class IntIntMap extends IndexedArray implements
        Externalizable {
    static final long serialVersionUID = 1L;

    /** the values of the map */
    protected transient int[] values;

    /**
     * Entry procedure bound to the map instance that created it.
     */
    private final IntPairMatcher entryProcedure;

    /** Told of each key and value put into the map (KeyValueMessage), none until one is added. */
    private transient java.util.List<IntPairMatcher> listeners;

    /**
     * Creates a new <code>IntIntMap</code> instance with the default capacity
     * and load factor.
     */
    public IntIntMap() {
        super();
        this.entryProcedure = new MapPutVisitor(
                this);
    }

    /**
     * Creates a new <code>IntIntMap</code> instance with a prime capacity equal
     * to or greater than <tt>initialCapacity</tt> and with the default load
     * factor.
     * 
     * @param initialCapacity
     *            an <code>int</code> value
     */
    public IntIntMap(int initialCapacity) {
        super(initialCapacity);
        this.entryProcedure = new MapPutVisitor(
                this);
    }

    /**
     * Creates a new <code>IntIntMap</code> instance with a prime capacity equal
     * to or greater than <tt>initialCapacity</tt> and with the specified load
     * factor.
     * 
     * @param initialCapacity
     *            an <code>int</code> value
     * @param loadFactor
     *            a <code>float</code> value
     */
    public IntIntMap(int initialCapacity, float loadFactor) {
        super(initialCapacity, loadFactor);
        this.entryProcedure = new MapPutVisitor(
                this);
    }

    /**
     * Creates a new <code>IntIntMap</code> instance with the default capacity
     * and load factor.
     * @param strategy the strategy passed to the base set.
     */
    public IntIntMap(IntMapper strategy) {
        super(strategy);
        this.entryProcedure = new MapPutVisitor(
                this);
    }

    /**
     * Creates a new <code>IntIntMap</code> instance with a prime capacity equal
     * to or greater than <tt>initialCapacity</tt> and with the default load
     * factor.
     * @param initialCapacity an <code>int</code> value
     * @param strategy the strategy passed to the base set.
     */
    public IntIntMap(int initialCapacity, IntMapper strategy) {
        super(initialCapacity, strategy);
        this.entryProcedure = new MapPutVisitor(
                this);
    }

    /**
     * Creates a new <code>IntIntMap</code> instance with a prime capacity equal
     * to or greater than <tt>initialCapacity</tt> and with the specified load
     * factor.
     * 
     * @param initialCapacity
     *            an <code>int</code> value
     * @param loadFactor
     *            a <code>float</code> value
     * @param strategy the strategy passed to the base set.
     */
    public IntIntMap(int initialCapacity, float loadFactor, IntMapper strategy) {
        super(initialCapacity, loadFactor, strategy);
        this.entryProcedure = new MapPutVisitor(
                this);
    }

    @Override
    public Object clone() {
    	IntIntMap copy = (IntIntMap)super.clone();
        // The value array is cloned so the copy does not share values with this map.
        copy.values = values.clone();
        return copy;
    }
    
    public IntMapIterator newIterator() {
        return new IntMapIterator(this);
    }

    /**
     * An iterator over the entries: advance, then key and value.
     */
    public IntIntEntryIterator iterator() {
        return new IntIntEntryIterator(this);
    }

    public IntIntEntryIterator entryIterator() {
        return iterator();
    }

    /**
     * Allocates the value array with the capacity chosen by the base set.
     */
    @Override
    protected int setUp(int desiredCapacity) {
        // Values are sized to the capacity chosen by the base, which keeps them parallel to keys
        // and states.
        final int capacity = super.setUp(desiredCapacity);
        values = new int[capacity];
        return capacity;
    }

    /**
     * Inserts a key/value pair into the map.
     * 
     * @param key
     *            an <code>int</code> value
     * @param value
     *            an <code>int</code> value
     * @return the previous value associated with <tt>key</tt>, or zero if none
     *         was found.
     */
    public int put(int key, int value) {
        // insertionIndex returns a free slot, or -(slot+1) when the key is already present;
        // insertAt handles both cases.
        int index = insertionIndex(key);
        final int previous = insertAt(key, value, index);
        if (this.listeners != null) {
            for (final IntPairMatcher listener : this.listeners) {
                listener.matches(key, value);
            }
        }
        return previous;
    }

    /** Adds a listener told of each key and value put into the map from now on. */
    public void addListener(final IntPairMatcher listener) {
        if (this.listeners == null) {
            this.listeners = new java.util.ArrayList<IntPairMatcher>();
        }
        this.listeners.add(listener);
    }

    private void notifyListeners(int key, int value) {
        if (this.listeners != null) {
            for (final IntPairMatcher listener : this.listeners) {
                listener.matches(key, value);
            }
        }
    }

    /**
     * Insert a key/value pair into the map if the given key is not already
     * present.
     * 
     * @param key
     *            an <code>int</code> value
     * @param value
     *            an <code>int</code> value
     * @return the previous value associated with <tt>key</tt>, or zero if none
     *         was found.
     */
    public int putIfAbsent(int key, int value) {
        final int index = insertionIndex(key);
        if (index < 0) {
            // Already stored
            return values[-index - 1];
        } else {
            final int previous = insertAt(key, value, index);
            notifyListeners(key, value);
            return previous;
        }
    }

    /**
     * Inserts the key/value pair at the given index.
     * @param key an <code>int</code> value
     * @param value an <code>int</code> value
     * @param index an index of position in the map.
     * @return the previously stored value (0 if none).
     */
    private int insertAt(int key, int value, int index) {
        // A new mapping returns 0, so a stored 0 and an absent key cannot be told apart from the
        // return value.
        int previous = 0;
        final boolean isNewMapping;
        if(index < 0) {
            index = -index -1;
            previous = values[index];
            isNewMapping = false;
        } else {
            isNewMapping = true;
        }
        // The state is read before it is overwritten, so afterInsert learns whether a never-used
        // slot (state 0) was consumed.
        final byte previousState = this.states[index];

        this.keys[index] = key;
        this.states[index] = 1;
        this.values[index] = value;

        // Replacing the value of an existing key does not call afterInsert, so the size stays the
        // same.
        if (isNewMapping) {
        	afterInsert(previousState == 0);
        }
        
        return previous;
    }
    
    /**
     * Put all the entries of aMap in this map.
     * @param map <code>IntIntMap</code>.
     */
    public void putAll(IntIntMap map) {
        map.forEachEntry(new MapPutVisitor(this));
    }

    @Override
    protected void rehash(int newCapacity) {
        // Only live slots are reinserted, into fresh arrays. afterInsert is not called, so the
        // size is unchanged while non-live slots are dropped.
        int oldCapacity = this.keys.length;

        int oldKeys[] = this.keys;
        int oldVals[] = this.values;
        byte oldStates[] = this.states;

        this.keys = new int[newCapacity];
        this.values = new int[newCapacity];
        this.states = new byte[newCapacity];

        // Walks the slots from high to low; the new positions depend only on the new capacity.
        for (int i = oldCapacity; i-- > 0;) {
            if (oldStates[i] == 1) {
                final int key = oldKeys[i];
                final int index = insertionIndex(key);
                this.keys[index] = key;
                this.values[index] = oldVals[i];
                this.states[index] = 1;
            }
        }
    }

    /**
     * Same as put, without the previous value.
     */
    public void set(int key, int value) {
        put(key, value);
    }

    /**
     * Retrieves the value for <tt>key</tt>
     * 
     * @param key an <code>int</code> value
     * @return the value of <tt>key</tt> or zero if no such mapping exists.
     */
    public int get(int key) {
        final int index = index(key);
        // A missing key yields 0; use containsKey to tell it apart from a stored 0.
        return index < 0 ? 0 : values[index];
    }

    @Override
    public void clear() {
        super.clear();
        final int oldKeys[] = this.keys;
        final int oldVals[] = this.values;
        final byte oldStates[] = this.states;

        // The arrays keep their length; zeroing the states marks every slot as never used.
        Arrays.fill(this.keys, 0, this.keys.length, 0);
        Arrays.fill(this.values, 0, this.values.length, 0);
        Arrays.fill(this.states, 0, this.states.length, (byte) 0);
    }

    /**
     * Deletes a key/value pair from the map.
     * 
     * @param key an <code>int</code> value
     * @return the removed value, or zero if no value was associated with
     * <tt>key</tt>
     */
    public int remove(int key) {
        int oldValue = 0;
        final int index = index(key);
        if (index >= 0) {
            oldValue = this.values[index];
            // removeAt zeroes the value before the base frees the slot.
            removeAt(index);
        }
        return oldValue;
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
        if (!(other instanceof IntIntMap)) {
            return false;
        }
        final IntIntMap that = (IntIntMap) other;
        // The cheap size check runs first; then every entry of this map must pass the matcher
        // built on the other map.
        if (that.size() != this.size()) {
            return false;
        }
        return forEachEntry(new EntityIndexMatcher(that));
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final HashCodeCalculator hashProcedure = new HashCodeCalculator(this);
        forEachEntry(hashProcedure);
        return hashProcedure.getHashCode();
    }

    /**
     * Clears the value slot before the base set frees the index.
     */
    @Override
    protected void removeAt(int index) {
        this.values[index] = 0;
        super.removeAt(index);
    }

    /**
     * @return an array view of the values contained in this map.
     */
    public int[] getValues() {
        // The order follows the slot positions from high to low, not the insertion order. keys()
        // uses the same walk, so positions match while the map is unchanged.
        final int[] result = new int[this.size()];
        final int[] values = this.values;
        final byte[] states = this.states;
        final int length = values.length;
        for (int i = length, j = 0; i-- > 0;) {
            if (states[i] == 1)
                result[j++] = values[i];
        }
        return result;
    }

    /**
     * @return an array view of the keys contained in this map.
     */
    public int[] keys() {
        final int[] result = new int[this.size()];
        final int[] keys = this.keys;
        final byte[] states = this.states;
        final int length = keys.length;
        for (int i = length, j = 0; i-- > 0;) {
            if (states[i] == 1)
                result[j++] = keys[i];
        }
        return result;
    }

    /**
     * Copies the keys to a int array.
     * If the array argument is too small to hold all the keys,
     * a new array of the proper type and size is returned.
     * @param array an array of <code>int</code> elements.
     * 
     * @return the key array.
     */
    public int[] toArray(int[] array) {
        final int size = this.size();
        // Array.newInstance with int's component type yields an int[]. If the given array is
        // larger than needed, its slots past size are left untouched.
        if(array.length < size) {
            array = (int[])Array.newInstance(array.getClass().getComponentType(), size);
        }
        final int[] keys = this.keys;
        final byte[] states = this.states;
        final int length = keys.length;
        for (int i = length, j = 0; i-- > 0;) {
            if (states[i] == 1)
                array[j++] = keys[i];
        }
        return array;
    }

    /**
     * @param value an <code>int</code> value
     * @return true if the specified value has a mapping in the map.
     */
    public boolean containsValue(int value) {
        final byte[] states = this.states;
        final int[] values = this.values;
        final int length = values.length;
        // A linear scan over the whole capacity, not just size.
        for (int i = length; i-- > 0;) {
            if (states[i] == 1 && value == values[i]) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param key an <code>int</code> value
     * @return true if the specified <tt>key</tt> has a mapping in the map.
     */
    public boolean containsKey(int key) {
        return contains(key);
    }

    /**
     * @param filter an <code>IntFilter</code> value
     * @return true if the filter accepts some value in the map.
     */
    public boolean containsValueMatching(IntFilter filter) {
        return !allValuesMatch(value -> !filter.accepts(value));
    }

    /**
     * @param filter an <code>IntFilter</code> value
     * @return true if the specified <tt>filter</tt> returns true for values in the map.
     */
    public boolean allValuesMatch(IntFilter filter) {
        // An empty map gives true.
        final byte[] states = this.states;
        final int[] values = this.values;
        final int length = values.length;
        for (int i = length; i-- > 0;) {
            if (states[i] == 1 && !filter.accepts(values[i])) {
                return false;
            }
        }
        return true;
    }

    /** Whether some entry matches. */
    public boolean contains(final IntPairMatcher matcher) {
        return !forEachEntry((key, value) -> !matcher.matches(key, value));
    }

    /**
     * Executes <tt>procedure</tt> for each key/value entry in the map.
     * 
     * @param procedure an <code>IntPairMatcher</code> value
     * @return false if the loop over the entries terminated because
     * the procedure returned false for some entry.
     */
    public boolean forEachEntry(IntPairMatcher procedure) {
        final byte[] states = this.states;
        final int[] keys = this.keys;
        final int[] values = this.values;
        final int length = keys.length;
        // Stops at the first entry the procedure rejects; an empty map gives true.
        for (int i = length; i-- > 0;) {
            if (states[i] == 1 && !procedure.matches(keys[i], values[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Retains in the map only entries satisfying the given procedure.
     * @param procedure entry filter.
     * @return true if the map is modified.
     */
    public boolean removeIfFailing(IntPairMatcher procedure) {
        boolean modified = false;
        final byte[] states = this.states;
        final int[] keys = this.keys;
        final int[] values = this.values;

        // Compaction is held off while removing, so the arrays captured above stay the ones in
        // use. finally restores it even if the procedure throws.
        disableAutoCompaction();
        try {
            for (int i = keys.length; i-- > 0;) {
                if (states[i] == 1 && !procedure.matches(keys[i], values[i])) {
                    removeAt(i);
                    modified = true;
                }
            }
        } finally {
            reenableAutoCompaction(true);
        }

        return modified;
    }

    /**
     * Transform the values in this map using function.
     * @param mapper a mapping function.
     */
    public void transformValues(IndexMapper mapper) {
        final byte[] states = this.states;
        final int[] values = this.values;
        final int length = values.length;
        // Only values change and keys stay in their slots, so no rehash is needed.
        for (int i = length; i-- > 0;) {
            if (states[i] == 1) {
                values[i] = mapper.mapIndex(values[i]);
            }
        }
    }

    /**
     * Increments the value for <tt>key</tt>.
     * 
     * @param key an <code>int</code> value
     * @return true if a mapping for <tt>key</tt> existed
     */
    public boolean increment(int key) {
        return adjustValue(key, 1);
    }

    /**
     * Adjusts the value for key.
     * 
     * @param key an <code>int</code> value
     * @param amount an <code>int</code> value
     * @return true if the key was found, false otherwise.
     */
    public boolean adjustValue(int key, int amount) {
        // A missing key is not inserted. The addition wraps on int overflow.
        final int index = index(key);
        if (index < 0) {
            return false;
        } else {
            values[index] += amount;
            return true;
        }
    }

    /**
     * Adjusts or puts the value for the key <tt>key</tt>. If no value for
     * the key <tt>key</tt> exists, it is created with <tt>value</tt> as its
     * value; otherwise, increases the existing value by <tt>amount</tt>.
     * @param key an <code>int</code> value
     * @param amount an <code>int</code> value
     * @param value an <code>int</code> value
     * @return the new value of the key.
     */
    public int adjustOrPut(int key, int amount, int value) {
        int newValue;
        int index = insertionIndex(key);
        final boolean isNewMapping;
        // For an existing key, amount is added and value is ignored; for a new key, value is
        // stored and amount is ignored. Example: adjustOrPut(7, 1, 10) gives 10 and then 11.
        if(index < 0) {
            index = -index -1;
            newValue = (values[index] += amount);
            isNewMapping = false;
        } else {
            values[index] = value;
            newValue = value;
            isNewMapping = true;
        }
        // As in insertAt, the previous state is captured before the slot is marked live.
        final byte previousState = this.states[index];
        this.keys[index] = key;
        this.states[index] = 1;

        if (isNewMapping) {
        	afterInsert(previousState == 0);
        	notifyListeners(key, value);
        }
        
        return newValue;
    }

    /**
     * Save the state of this map into a stream.
     * @param out an <code>ObjectOutput</code> value
     * @throws IOException
     * @serialData a version byte, the total size of the map as an <code>int</code>
     * followed by the sequence of keys and values written as <code>int</code>
     */
    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        // VERSION
        out.writeByte(0);

        // SIZE
        out.writeInt(_size);

        // ENTRIES
        SerializingProcedure writer = new SerializingProcedure(out);
        // readExternal reads each entry back as an int key followed by an int value. If the
        // procedure stops early, the failure it recorded is rethrown.
        if (!forEachEntry(writer))
            throw writer.failure;
    }


    /**
     * Restore the state of this map from a stream.
     * @param in  an <code>ObjectInput</code> value.
     * @throws IOException
     */
    @Override
    public void readExternal(ObjectInput in) throws IOException {
        // VERSION
        in.readByte();

        // SIZE
        int size = in.readInt();
        // The version byte is read and ignored. Arrays are sized for the stored count before the
        // entries are put back.
        setUp(size);

        // ENTRIES
        while (size-- > 0) {
            int k = in.readInt();
            int v = in.readInt();
            put(k, v);
        }
    }
    
    /**
     * Creates a String representation of the keys and values contained
     * in the map.
     */
    @Override
    public String toString() {
    	StringBuilder sb = new StringBuilder("{");
    	// Entries appear in slot order, high to low.
    	forEachEntry(new KeyValueWriter(this, sb));
    	sb.append("}");
    	return sb.toString();
    }
}
