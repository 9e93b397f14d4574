package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Array;
import java.util.Arrays;

/**
 * An open addressed hash map from bytes to shorts.
 */
public class PacketHolder extends
        ByteShortHashBase
        implements Externalizable {
    /**
     * the values of the map
     */
    protected transient short[] values;

    private final ByteShortVisitor selfVisitor = new ForwardingCallback2(this);

    static final long serialVersionUID = 1L;

    /**
     * Creates a new <code>PacketHolder</code> instance with the default
     * capacity and load factor.
     */
    public PacketHolder() {
        super();
    }

    /**
     * Creates a new <code>PacketHolder</code> instance with the given
     * initial capacity.
     *
     * @param initialCapacity an <code>int</code> value
     */
    public PacketHolder(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Creates a new <code>PacketHolder</code> instance with the given
     * initial capacity and load factor.
     *
     * @param initialCapacity an <code>int</code> value
     * @param loadFactor      a <code>float</code> value
     */
    public PacketHolder(int initialCapacity, float loadFactor) {
        super(initialCapacity, loadFactor);
    }

    /**
     * Creates a new <code>PacketHolder</code> instance with the given strategy.
     *
     * @param strategy the hashing strategy
     */
    public PacketHolder(ByteHashingStrategy strategy) {
        super(strategy);
    }

    /**
     * Creates a new <code>PacketHolder</code> instance with the given
     * initial capacity and strategy.
     *
     * @param initialCapacity an <code>int</code> value
     * @param strategy        the hashing strategy
     */
    public PacketHolder(int initialCapacity, ByteHashingStrategy strategy) {
        super(initialCapacity, strategy);
    }

    /**
     * Creates a new <code>PacketHolder</code> instance with the given
     * initial capacity, load factor and strategy.
     *
     * @param initialCapacity an <code>int</code> value
     * @param loadFactor      a <code>float</code> value
     * @param strategy        the hashing strategy
     */
    public PacketHolder(int initialCapacity, float loadFactor,
                                   ByteHashingStrategy strategy) {
        super(initialCapacity, loadFactor, strategy);
    }

    /**
     * @return a clone of this collection
     */
    @Override
    public Object clone() {
        // Copies values so that writes to the clone's values do not reach this map.
        PacketHolder clone = (PacketHolder) super.clone();
        clone.values = values.clone();
        return clone;
    }

    public ShortArrayCursor newIterator() {
		return new ShortArrayCursor(this);
	}

    /**
     * initialize the value array of the map.
     *
     * @param initialCapacity an <code>int</code> value
     * @return an <code>int</code> value
     */
    @Override
    protected int allocate(int initialCapacity) {
        int newCapacity = super.allocate(initialCapacity);
        values = new short[newCapacity];
        return newCapacity;
    }

    /**
     * Inserts a key/value pair into the map.
     *
     * @param key   an <code>byte</code> value
     * @param value an <code>short</code> value
     * @return the previous value associated with <tt>key</tt>,
     *         or (short)0 if none was found.
     */
    public short put(byte key, short value) {
        short previous = 0;
        // A negative index means the key already exists at -index - 1.
        int index = insertionIndex(key);
        boolean isNewMapping = true;
        if (index < 0) {
            index = -index - 1;
            previous = this.values[index];
            isNewMapping = false;
        }
        byte oldState = this.states[index];

        this.keys[index] = key;
        this.states[index] = 1;
        this.values[index] = value;

        if (isNewMapping) {
            // Only a new key calls postInsert. It passes whether the slot was in state 0 before.
            postInsert(oldState == 0);
        }

        // 0 is also returned when the previous value was 0, so use containsKey to tell the two
        // apart.
        return previous;
    }

    /**
     * Inserts a key/value pair into the map if the specified
     * key is not already associated with a value.
     * 
     * @param key an <code>byte</code> value
     * @param value an <code>short</code>.
     * @return the previous value associated with the specified key,
     *         or (short)0 if none was found
     */
    public short putIfAbsent(byte key, short value) {
        int index = insertionIndex(key);
        if (index < 0)
            return this.values[-index - 1];
        byte oldState = this.states[index];
        this.keys[index] = key;
        this.states[index] = 1;
        this.values[index] = value;

        postInsert(oldState == 0);
        return (short)0;
    }

    public void copyTo(PacketHolder dest) {
        // Visits every entry of dest with the visitor bound to this map.
        dest.allEntriesMatch(new ForwardingCallback2(this));
    }

    /**
     * Expands the set to accomodate new values.
     *
     * @param newCapacity an <code>int</code> value
     */
    @Override
    protected void rehash(int newCapacity) {
        int oldCapacity = this.keys.length;
        byte oldKeys[] = this.keys;
        short oldVals[] = values;
        byte oldStates[] = this.states;

        this.keys = new byte[newCapacity];
        this.values = new short[newCapacity];
        this.states = new byte[newCapacity];

        // Keys are unique, so insertionIndex into the fresh arrays gives a free, non-negative
        // slot.
        for (int i = oldCapacity; i-- > 0;) {
            if (oldStates[i] == 1) {
                byte o = oldKeys[i];
                int index = insertionIndex(o);
                this.keys[index] = o;
                this.values[index] = oldVals[i];
                this.states[index] = 1;
            }
        }
    }

    /** Whether the key has a value (containsKey). */
    public boolean contains(byte key) {
        return this.containsKey(key);
    }

    /** The keys (getKeys). */
    public byte[] keys() {
        return this.getKeys();
    }

    /** Walks the entries: each advance moves to the next, then key and value are its own. */
    public CharacIterator iterator() {
        final ShortArrayCursor cursor = this.newIterator();
        return new CharacIterator() {
            @Override
            public void advance() {
                cursor.advance();
            }

            @Override
            public boolean hasNext() {
                return cursor.hasNext();
            }

            @Override
            public byte key() {
                return cursor.getByteValue();
            }

            @Override
            public short value() {
                return cursor.getShortValue();
            }
        };
    }

    /**
     * retrieves the value for <tt>key</tt>
     *
     * @param key an <code>byte</code> value
     * @return the value of <tt>key</tt> or 0 if no such mapping exists.
     */
    public short get(byte key) {
        int index = indexOf(key);
        // An absent key and a stored 0 both return 0.
        return index < 0 ? (short)0 : this.values[index];
    }

    /**
     * Empties the map.
     *
     */
    @Override
    public void clear() {
        super.clear();
        byte keys[] = this.keys;
        short vals[] = this.values;
        byte states[] = this.states;

        Arrays.fill(this.keys, 0, this.keys.length, (byte) 0);
        Arrays.fill(this.values, 0, this.values.length, (short)0);
        Arrays.fill(this.states, 0, this.states.length, (byte) 0);
    }

    /**
     * Deletes a key/value pair from the map.
     *
     * @param key an <code>byte</code> value
     * @return an <code>short</code> value
     */
    public short remove(byte key) {
        short prev = 0;
        int index = indexOf(key);
        if (index >= 0) {
            prev = this.values[index];
            // removeAt also zeroes the value slot.
            removeAt(index);    // clear key,state; adjust size
        }
        return prev;
    }

    @Override
    public boolean equals(Object other) {
        if ((other instanceof PacketHolder) == false) {
            return false;
        }
        final PacketHolder that = (PacketHolder) other;
        // Sizes are checked first. With equal sizes and unique keys, matching every entry of this
        // map against the other means the maps are equal.
        if (that.size() != this.size()) {
            return false;
        }
        return allEntriesMatch(new EntryMatcher(that));
    }

    @Override
    public int hashCode() {
        ChecksumVisitor2 checksumVisitor =
                new ChecksumVisitor2(this);
        allEntriesMatch(checksumVisitor);
        return checksumVisitor.getChecksum();
    }

    /**
     * Releases the element currently stored at <tt>index</tt>.
     *
     * @param index an <code>int</code> value
     */
    @Override
    protected void removeAt(int index) {
        // The value is zeroed before the base class clears the key and state.
        this.values[index] = (short)0;
        super.removeAt(index);
    }

    /**
     * Returns the values of the map.
     *
     * @return an array of the values
     */
    public short[] getValues() {
        short vals[] = new short[size()];
        short v[] = this.values;
        byte n[] = this.states;

        // Slots are walked from the highest index down. getKeys uses the same order, so
        // getKeys()[i] pairs with getValues()[i] while the map is unchanged.
        for (int i = v.length, j = 0; i-- > 0;) {
            if (n[i] == 1) {
                vals[j++] = v[i];
            }
        }
        return vals;
    }

    /**
     * Returns the keys of the map.
     *
     * @return an array of the keys
     */
    public byte[] getKeys() {
        byte keys[] = new byte[size()];
        byte k[] = this.keys;
        byte n[] = this.states;

        for (int i = k.length, j = 0; i-- > 0;) {
            if (n[i] == 1) {
                keys[j++] = k[i];
            }
        }
        return keys;
    }

    public byte[] toKeyArray(byte[] dest) {
        int size = size();
        // A dest that is too small is replaced by a new array of exactly size(). A larger dest
        // keeps its entries past size() untouched.
        if (dest.length < size) {
            dest = (byte[]) Array.newInstance(
                    dest.getClass().getComponentType(), size);
        }
        final byte[] keys = this.keys;
        byte k[] = keys;
        byte n[] = this.states;

        for (int i = k.length, j = 0; i-- > 0;) {
            if (n[i] == 1) {
                dest[j++] = k[i];
            }
        }
        return dest;
    }

    /**
     * checks for the presence of <tt>val</tt> in the values of the map.
     *
     * @param val an <code>short</code> value
     * @return a <code>boolean</code> value
     */
    public boolean containsValue(short val) {
        byte states[] = this.states;
        short vals[] = this.values;

        // This is a linear scan of every slot, not a hash lookup.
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
        return indexOf(key) >= 0;
    }

    /**
     * Checks the keys of the map against the provided filter.
     *
     * @param filter the key filter
     * @return the result of the key check
     */
    public boolean containsAll(ByteFilter filter) {
        return allKeysMatch(filter);
    }

    /**
     * executes <tt>filter</tt> for each value in the map.
     *
     * @param filter a <code>ShortFilter</code> value
     * @return false if the loop over the values terminated because
     *         the filter returned false for some value.
     */
    public boolean allValuesMatch(ShortFilter filter) {
        byte states[] = this.states;
        short values[] = this.values;
        for (int i = values.length; i-- > 0;) {
            // Stops at the first value the filter rejects.
            if (states[i] == 1 && !filter.accept(values[i])) {
                return false;
            }
        }
        return true;
    }



    public boolean allEntriesMatch(ByteShortVisitor visitor) {
        byte states[] = this.states;
        byte keys[] = this.keys;
        short values[] = this.values;
        for (int i = keys.length; i-- > 0;) {
            if (states[i] == 1 && !visitor.visit(keys[i], values[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Removes the entries rejected by <tt>visitor</tt>.
     *
     * @return true if at least one entry was removed
     */
    public boolean retainEntries(ByteShortVisitor visitor) {
    	boolean modified = false;
    	byte states[] = this.states;
        byte keys[] = this.keys;
        short values[] = this.values;

        // Removals inside the loop run with compaction suspended. The finally block resumes it
        // even if the visitor throws.
        suspendCompaction();
        try {
	        for (int i = keys.length; i-- > 0;) {
	            if (states[i] == 1 && !visitor.visit(keys[i], values[i])) {
	                removeAt(i);
	                modified = true;
	            }
	        }
        } finally {
        	resumeCompaction(true);
        }
        return modified;
	}

    /**
     * transform the values in this map using <tt>function</tt>.
     *
     * @param function a <code>ShortUnaryOp</code> value
     */
    public void transformValues(ShortUnaryOp function) {
        byte states[] = this.states;
        short values[] = this.values;
        for (int i = values.length; i-- > 0;) {
            if (states[i] == 1) {
                // Only values change, and keys stay in their slots, so no rehash is needed.
                values[i] = function.apply(values[i]);
            }
        }
    }

    /**
     * increments the value mapped to <tt>key</tt> by 1
     *
     * @param key an <code>byte</code> value
     * @return true if a mapping was found and modified.
     */
    public boolean increment(byte key) {
        return adjustValue(key, (short)1);
    }

    /**
     * adjusts the value mapped to <tt>key</tt> by <tt>amount</tt>.
     *
     * @param key    an <code>byte</code> value
     * @param amount an <code>short</code> value
     * @return true if a mapping was found and modified.
     */
    public boolean adjustValue(byte key, short amount) {
        int index = indexOf(key);
        if (index < 0) {
            return false;
        }
        // Short arithmetic wraps, so 32767 adjusted by 1 becomes -32768.
        this.values[index] += amount;
        return true;
    }

    /**
     * Adjusts the value mapped to key, or puts a value if the key is absent.
     *
     * @param key   the key of the value to adjust
     * @param adjust_amount the amount to adjust the value by.
     * @param put_amount    the value put into the map if the key is not present
     */
    public short adjustOrPutValue(byte key, short adjust_amount, short put_amount) {
        short newValue;

        int index = insertionIndex(key);
        boolean isNewMapping;
        // An existing key gets adjust_amount added. An absent key is set to put_amount without the
        // adjustment. The new value is returned either way.
        if (index < 0) {
            index = -index - 1;
            newValue = (this.values[index] += adjust_amount);
            isNewMapping = false;
        } else {
            newValue = (this.values[index] = put_amount);
            isNewMapping = true;
        }
        byte oldState = this.states[index];

        this.keys[index] = key;
        this.states[index] = 1;
        if (isNewMapping) {
            postInsert(oldState == 0);
        }

        return newValue;
    }

	@Override
    public void writeExternal(ObjectOutput out) throws IOException {
		// VERSION
		out.writeByte(0);

        // ENTRIES
        out.writeInt(_size);
        SerializingProcedure procedure = new SerializingProcedure(out);
        if (! allEntriesMatch((ByteShortVisitor) procedure)) {
            // Rethrows the first write failure recorded by the procedure.
            throw procedure.failure;
        }
	}

	@Override
    public void readExternal(ObjectInput in) throws IOException {
		// VERSION
        in.readByte();
		
        // ENTRIES
        int size = in.readInt();
        // Sizes the table for the incoming count before inserting. Each entry is a byte key
        // followed by a short value.
        allocate(size);

		while (size-- > 0) {
            byte key = in.readByte();
            short val = in.readShort();
            put(key, val);
        }
	}

    @Override
    public String toString() {
        final StringBuilder buf = new StringBuilder("{");
        allEntriesMatch(new EntryStringAppender(this, buf));
        buf.append("}");
        return buf.toString();
    }

}
