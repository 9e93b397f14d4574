package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Array;
import java.util.Arrays;

/**
 * Hash map from object keys to <code>byte</code> values.
 */
public class ByteValueMap<K> extends SentinelKeys<K> implements Externalizable {
    static final long serialVersionUID = 1L;
    /** the procedure used for put all operations */
    private final KeyedByteHandler<K> putAllProcedure = new PutAllProcedure(this);
    /** the values of the map */
    protected transient byte[] byteValues;



    /**
     * Creates a new <code>ByteValueMap</code> instance with the
     * default capacity and load factor.
     */
    public ByteValueMap() {
        super();
    }


    /**
     * Creates a new <code>ByteValueMap</code> instance with the given
     * initial capacity.
     *
     * @param initialCapacity an <code>int</code> value
     */
    public ByteValueMap(int initialCapacity) {
        super(initialCapacity);
    }


    /**
     * Creates a new <code>ByteValueMap</code> instance with the given
     * initial capacity and load factor.
     *
     * @param initialCapacity an <code>int</code> value
     * @param loadFactor      a <code>float</code> value
     */
    public ByteValueMap(int initialCapacity, float loadFactor) {
        super(initialCapacity, loadFactor);
    }


    /**
     * Creates a new <code>ByteValueMap</code> instance with a custom
     * hashing strategy.
     *
     * @param strategy used to calculate the hashcode of the elements in the set.
     */
    public ByteValueMap(HashingStrategy<K> strategy) {
        super(strategy);
    }


    /**
     * Creates a new <code>ByteValueMap</code> instance with the given
     * initial capacity and a custom hashing strategy.
     *
     * @param initialCapacity an <code>int</code> value
     * @param strategy        used to calculate the hashcode of the elements in the set.
     */
    public ByteValueMap(int initialCapacity, HashingStrategy<K> strategy) {
        super(initialCapacity, strategy);
    }


    /**
     * Creates a new <code>ByteValueMap</code> instance with the given
     * initial capacity, load factor and a custom hashing strategy.
     *
     * @param initialCapacity an <code>int</code> value
     * @param loadFactor      a <code>float</code> value
     * @param strategy        used to calculate the hashcode of the elements in the set.
     */
    public ByteValueMap(int initialCapacity, float loadFactor, HashingStrategy<K> strategy) {
        super(initialCapacity, loadFactor, strategy);
    }


    /**
     * @return an iterator over the entries in this map
     */
    public KeyByteIterator<K> newIterator() {
        return new KeyByteIterator<>(this);
    }

    /**
     * initializes the hashtable to a capacity which can contain the
     * specified number of elements.
     *
     * @param desiredCapacity an <code>int</code> value
     */
    @Override
    protected int setUp(int desiredCapacity) {
        int capacity = super.setUp(desiredCapacity);
        // byteValues must be exactly as long as slots, because slot i of one pairs with slot i
        // of the other. Any values held before are discarded.
        byteValues = new byte[capacity];
        return capacity;
    }

    /**
     * Inserts a key/value pair into the map.
     *
     * @param key   an <code>Object</code> value
     * @param value a <code>byte</code> value
     * @return the previous value associated with <tt>key</tt>,
     * or 0 if none was found.
     */
    public byte put(K key, byte value) {
        // insertionIndex returns a free slot as it is, or -(slot + 1) when the key is already
        // present (for example -4 for slot 3).
        int index = insertionIndex(key);
        return doPut(key, value, index);
    }

    /**
     * Put the key/value pair into the collection if no value already exists for the key
     *
     * @param key   key for the value
     * @param value new value if there is no current value
     * @return current value or new value if there was no current value
     */
    public byte putIfAbsent(K key, byte value) {
        int index = insertionIndex(key);
        // An existing key keeps its value and that value is returned; nothing is written.
        if (index < 0) return byteValues[-index - 1];
        return doPut(key, value, index);
    }

    /**
     * Writes key and value at index, reading a negative index as the slot of an existing key. Only
     * a new mapping goes through afterInsert, which is told whether a FREE slot was used rather
     * than a REMOVED one being reused.
     */
    private byte doPut(K key, byte value, int index) {
        byte previous = 0;
        boolean isNewMapping = true;
        if (index < 0) {
            index = -index - 1;
            previous = byteValues[index];
            isNewMapping = false;
        }
        Object oldKey = slots[index];
        // The key is rewritten even for an existing mapping, so the stored instance becomes the
        // one just passed in.
        slots[index] = key;
        byteValues[index] = value;
        if (isNewMapping) {
            afterInsert(oldKey == FREE);
        }
        return previous;
    }

    /**
     * Put all the entries from the given map into this map.
     *
     * @param map The map from which entries will be obtained to put into this map.
     */
    public void putAll(ByteValueMap<K> map) {
        map.allEntriesMatch(new PutAllProcedure(this));
    }

    /**
     * rehashes the map to the new capacity.
     *
     * @param newCapacity an <code>int</code> value
     */
    @Override
    protected void rehash(int newCapacity) {
        // Only live slots are copied and REMOVED markers are dropped, so afterwards every unused
        // slot is FREE.
        int oldCapacity = slots.length;
        Object[] oldKeys = slots;
        byte[] oldVals = byteValues;

        slots = new Object[newCapacity];
        Arrays.fill(slots, FREE);
        byteValues = new byte[newCapacity];

        for (int i = oldCapacity; i-- > 0; ) {
            if (oldKeys[i] != FREE && oldKeys[i] != REMOVED) {
                Object o = oldKeys[i];
                int index = insertionIndex((K) o);
                if (index < 0) {
                    // A negative index means an equal key already sits in the new table, so two
                    // old slots held equal keys; onDuplicateKey is given both.
                    onDuplicateKey(slots[-index - 1], o);
                }
                slots[index] = o;
                byteValues[index] = oldVals[i];
            }
        }
    }

    /**
     * retrieves the value for <tt>key</tt>
     *
     * @param key an <code>Object</code> value
     * @return the value of <tt>key</tt> or 0 if no such mapping exists.
     */
    public byte get(K key) {
        // A missing key and a key mapped to 0 both give 0; containsKey tells them apart.
        int index = index(key);
        return index < 0 ? (byte) 0 : byteValues[index];
    }

    @Override
    public void clear() {
        super.clear();
        Object[] keys = slots;
        byte[] vals = byteValues;

        // Slots go back to FREE rather than REMOVED and values to 0, matching a newly allocated
        // table.
        Arrays.fill(slots, 0, slots.length, FREE);
        Arrays.fill(byteValues, 0, byteValues.length, (byte) 0);
    }

    /**
     * Removes the mapping associated with <tt>key</tt> from the map.
     *
     * @param key an <code>Object</code> value
     * @return the previous value associated with <tt>key</tt>,
     * or 0 if none was found.
     */
    public byte remove(K key) {
        byte prev = 0;
        int index = index(key);
        // The value is read before removeAt, which zeroes it.
        if (index >= 0) {
            prev = byteValues[index];
            removeAt(index);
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
        if (!(other instanceof ByteValueMap)) {
            return false;
        }
        ByteValueMap that = (ByteValueMap) other;
        // Sizes are compared first; with equal sizes, each entry of this map is then checked
        // against that map.
        if (that.size() != this.size()) {
            return false;
        }
        return allEntriesMatch(new ContainsEntryProcedure(that));
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public ByteValueMap<K> clone() {
        // super.clone() leaves byteValues pointing at this map's array. A copy is made so changing
        // a value in one map does not change it in the other.
        ByteValueMap<K> cloned = (ByteValueMap<K>) super.clone();
        cloned.byteValues = new byte[byteValues.length];
        System.arraycopy(byteValues, 0, cloned.byteValues, 0, cloned.byteValues.length);
        return cloned;
    }

    /**
     * removes the mapping at <tt>index</tt> from the map.
     *
     * @param index an <code>int</code> value
     */
    @Override
    protected void removeAt(int index) {
        // The value is zeroed before the slot is freed, so a freed slot never holds an old value.
        byteValues[index] = 0;
        super.removeAt(index);
    }

    /**
     * @return a copy of the values of the map.
     */
    public byte[] toByteArray() {
        byte[] vals = new byte[size()];
        byte[] v = byteValues;
        Object[] keys = slots;
        // Values come out in descending slot order, not insertion order. keys() and toArray walk
        // the same order, so positions line up while the map is unchanged.
        for (int i = v.length, j = 0; i-- > 0; ) {
            if (keys[i] != FREE && keys[i] != REMOVED) {
                vals[j++] = v[i];
            }
        }
        return vals;
    }

    /**
     * Returns an array of the keys contained in this map.
     * The array is exactly the map's size.
     *
     * @return an <code>Object[]</code> value
     */
    public Object[] keys() {
        Object[] keys = new Object[size()];
        Object[] k = slots;
        for (int i = k.length, j = 0; i-- > 0; ) {
            if (k[i] == FREE || k[i] == REMOVED) {
                continue;
            }
            keys[j++] = k[i];
        }
        return keys;
    }

    /**
     * Fills the supplied array with the keys contained in this map.
     * If <tt>a</tt> is not large enough to hold all the keys, a new array
     * of the same component type and of the map's size is allocated
     * and filled instead.
     *
     * @param a an <code>Object[]</code> value
     * @return the array holding the keys
     */
    @SuppressWarnings({"unchecked"})
    public K[] toArray(K[] a) {
        int size = size();
        // Only a too-small array is replaced. A larger one is filled from index 0, and elements
        // past size() keep their previous contents.
        if (a.length < size) {
            a = (K[]) Array.newInstance(a.getClass().getComponentType(), size);
        }
        Object[] k = slots;
        for (int i = k.length, j = 0; i-- > 0; ) {
            if (k[i] == FREE || k[i] == REMOVED) {
                continue;
            }
            a[j++] = (K) k[i];
        }
        return a;
    }

    /**
     * Checks for the presence of <tt>val</tt> in the values of the map.
     *
     * @param val an <code>byte</code> value
     * @return a <code>boolean</code> value
     */
    public boolean containsValue(byte val) {
        Object[] keys = slots;
        byte[] vals = byteValues;

        for (int i = vals.length; i-- > 0; ) {
            if (keys[i] != FREE && keys[i] != REMOVED && val == vals[i]) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks for the presence of <tt>key</tt> in the keys of the map.
     *
     * @param key an <code>Object</code> value
     * @return a <code>boolean</code> value
     */
    public boolean containsKey(K key) {
        return contains(key);
    }

    /**
     * Executes <tt>procedure</tt> for each key in the map.
     *
     * @param procedure an <code>Acceptor</code> value
     * @return false if the loop over the keys terminated because
     * the procedure returned false for some key.
     */
    public boolean forEachKey(Acceptor<K> procedure) {
        return forEachElement(procedure);
    }

    /**
     * Executes <tt>procedure</tt> for each value in the map.
     *
     * @param procedure a <code>ByteFilter</code> value
     * @return false if the loop over the values terminated because
     * the procedure returned false for some value.
     */
    public boolean allValuesMatch(ByteFilter procedure) {
        Object[] keys = slots;
        byte[] values = byteValues;
        for (int i = values.length; i-- > 0; ) {
            if (keys[i] != FREE && keys[i] != REMOVED && !procedure.accept(values[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Executes <tt>procedure</tt> for each key/value entry in the
     * map.
     *
     * @param procedure a <code>KeyedByteHandler</code> value
     * @return false if the loop over the entries terminated because
     * the procedure returned false for some entry.
     */
    public boolean allEntriesMatch(KeyedByteHandler<K> procedure) {
        Object[] keys = slots;
        byte[] values = byteValues;
        for (int i = keys.length; i-- > 0; ) {
            if (keys[i] != FREE && keys[i] != REMOVED && !procedure.accept((K) keys[i], values[i])) {
                return false;
            }
        }
        return true;
    }

    /** The name LightingManager calls allEntriesMatch by. */
    public boolean forEachEntry(KeyedByteHandler<K> procedure) {
        return this.allEntriesMatch(procedure);
    }

    /**
     * Retains only those entries in the map for which the procedure
     * returns a true value.
     *
     * @param procedure determines which entries to keep
     * @return true if the map was modified.
     */
    public boolean retainEntries(KeyedByteHandler<K> procedure) {
        boolean modified = false;
        Object[] keys = slots;
        byte[] values = byteValues;

        // Temporarily disable compaction.
        disableAutoCompaction();
        try {
            // keys and values are local copies of the array references; with compaction off they
            // are not replaced during the loop, even as removeAt frees slots.
            for (int i = keys.length; i-- > 0; ) {
                if (keys[i] != FREE && keys[i] != REMOVED && !procedure.accept((K) keys[i], values[i])) {
                    removeAt(i);
                    modified = true;
                }
            }
        } finally {
            // Re-enabled in finally so an exception from the procedure does not leave compaction
            // off.
            reenableAutoCompaction(true);
        }

        return modified;
    }

    /**
     * Transform the values in this map using <tt>function</tt>.
     *
     * @param function a <code>ByteTransformer</code> value
     */
    public void transformValues(ByteTransformer function) {
        Object[] keys = slots;
        byte[] values = byteValues;
        for (int i = values.length; i-- > 0; ) {
            if (keys[i] != null && keys[i] != REMOVED) {
                values[i] = function.apply(values[i]);
            }
        }
    }


    /**
     * Increments the primitive value mapped to key by 1
     *
     * @param key the key of the value to increment
     * @return true if a mapping was found and modified.
     */
    public boolean increment(K key) {
        return adjustValue(key, (byte) 1);
    }

    /**
     * Adjusts the primitive value mapepd to key.
     *
     * @param key    the key of the value to increment
     * @param amount the amount to adjust the value by.
     * @return true if a mapping was found and modified.
     */
    public boolean adjustValue(K key, byte amount) {
        int index = index(key);
        if (index < 0) {
            return false;
        } else {
            // Byte arithmetic wraps: 127 adjusted by 1 becomes -128.
            byteValues[index] += amount;
            return true;
        }
    }


    /**
     * Adjusts the primitive value mappd to the key if the key is present in the map.
     * Otherwise, the <tt>put_amount</tt> is put in the map.
     *
     * @param key           the key of the value to increment
     * @param adjust_amount the amount to adjust the value by
     * @param put_amount    the value put into the map if the key is not initial present
     * @return the value present in the map after the adjustment or put operation
     */
    public byte adjustOrPutValue(K key, byte adjust_amount, byte put_amount) {
        // An existing key has adjust_amount added to its value; a new key stores put_amount alone.
        // For example, with (5, 10) an absent key gets 10 and a second call gives 15.
        int index = insertionIndex(key);
        final boolean isNewMapping;
        final byte newValue;
        if (index < 0) {
            index = -index - 1;
            newValue = (byteValues[index] += adjust_amount);
            isNewMapping = false;
        } else {
            newValue = put_amount;
            byteValues[index] = put_amount;
            isNewMapping = true;
        }

        Object oldKey = slots[index];
        slots[index] = key;
        if (isNewMapping) {
            afterInsert(oldKey == FREE);
        }

        return newValue;
    }

    //////////////////////////////////////////////////
    // Externalization

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        // VERSION
        out.writeByte(0);

        // NUMBER OF ENTRIES
        out.writeInt(_size);

        // ENTRIES
        SerializingProcedure writeProcedure = new SerializingProcedure(out);
        // A false result means the procedure stopped on a failed write; the exception it recorded
        // is rethrown.
        if (!allEntriesMatch(writeProcedure)) {
            throw writeProcedure.exception;
        }
    }

    /**
     * Reads the layout writeExternal produces: one version byte, which is ignored, an int entry
     * count, then a key object and a byte per entry. Capacity is sized once from the count before
     * the puts.
     */
    @Override
    public void readExternal(ObjectInput in)
            throws IOException, ClassNotFoundException {
        // VERSION
        in.readByte();

        // NUMBER OF ENTRIES
        int size = in.readInt();
        ensureCapacity(size);
        // ENTRIES
        while (size-- > 0) {
            @SuppressWarnings({"unchecked"})
            K key = (K) in.readObject();
            byte val = in.readByte();
            put(key, val);
        }
    }


    @Override
    public String toString() {
        // Entries are printed in slot order, so two equal maps with different capacities can print
        // differently.
        final StringBuilder buf = new StringBuilder("{");
        allEntriesMatch(new ToStringProcedure(this, buf));
        buf.append("}");
        return buf.toString();
    }


}
