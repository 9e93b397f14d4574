/*
 * An open-addressing hash map from long keys to long values, built on HashType's keys and states
 * arrays plus a parallel values array sized in setUp. A slot is live only when its state byte is
 * 1. findSlot gives either a free index or the encoding -index-1 for a key already present, which
 * put, putIfAbsent and adjustOrPutValue decode. Bulk operations scan slots from the highest index
 * down and hand live pairs to callbacks, and a false return from a callback stops the scan.
 * Serialization writes a zero byte, the size, then each pair; reading rebuilds the map with
 * repeated put.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Array;
import java.util.Arrays;

public class LongLongMap extends HashType implements Externalizable
{
    static final long serialVersionUID = 1L;

    private final IdPairPredicate putAllProcedure = new RangeCallbackAdapter(this);

    /**
     * Indexed by slot, parallel to keys and states. It is transient because writeExternal streams
     * the pairs itself.
     */
    protected transient long[] values;

    public LongLongMap() {}

    public LongLongMap(int initialCapacity)
    {
        super(initialCapacity);
    }

    public LongLongMap(int initialCapacity, float loadFactor)
    {
        super(initialCapacity, loadFactor);
    }

    public LongLongMap(IndexLookup byNameMap)
    {
        super(byNameMap);
    }

    public LongLongMap(int initialCapacity, IndexLookup byNameMap)
    {
        super(initialCapacity, byNameMap);
    }

    public LongLongMap(int initialCapacity, float loadFactor, IndexLookup byUidMap)
    {
        super(initialCapacity, loadFactor, byUidMap);
    }

    @Override
    public Object clone()
    {
        LongLongMap copy = (LongLongMap)super.clone();
        // Gives the clone its own values array, so writing values through the copy leaves this
        // map's values unchanged.
        copy.values = this.values.clone();
        return copy;
    }

    public PooledLongSlot iterator()
    {
        return new PooledLongSlot(this);
    }

    @Override
    protected int setUp(int initialCapacity)
    {
        // The superclass chooses the actual capacity, and values is sized to it so that every slot
        // index is valid in all three arrays.
        int _final = super.setUp(initialCapacity);
        this.values = new long[_final];
        return _final;
    }

    public long put(long key, long value)
    {
        int index = findSlot(key);
        return insertAt(key, value, index);
    }

    /**
     * A key that is already present keeps its value, and that current value is returned. Otherwise
     * this acts like put and returns 0.
     */
    public long putIfAbsent(long key, long value)
    {
        int index = findSlot(key);
        if(index < 0) {
            return this.values[-index - 1];
        }
        return insertAt(key, value, index);
    }

    /**
     * A negative index means the key already exists: for example, -4 decodes to slot 3, its old
     * value is returned, and no insert hook fires. A new key returns 0, which cannot be told apart
     * from a replaced 0.
     */
    private long insertAt(long key, long value, int index)
    {
        boolean isNewMapping = true;
        long previous = 0L;
        if(index < 0)
        {
            index = -index - 1;
            previous = this.values[index];
            isNewMapping = false;
        }
        byte previousState = this.states[index];
        this.keys[index] = key;
        this.states[index] = 1;
        this.values[index] = value;
        if(isNewMapping)
        {
            // Reports the new mapping to the superclass; the argument is true only when the slot's
            // state was 0 before this write.
            postInsertHook(previousState == 0);
        }

        return previous;
    }

    public void putAll(LongLongMap map)
    {
        map.forEachEntry(new RangeCallbackAdapter(this));
    }

    @Override
    protected void rehash(int newCapacity)
    {
        // Only live slots (state 1) are reinserted into the fresh arrays, so slots in any other
        // state are not carried over.
        int oldCapacity = this.keys.length;
        long[] oldKeys = this.keys;
        long[] oldVals = this.values;
        byte[] oldStates = this.states;

        this.keys = new long[newCapacity];
        this.values = new long[newCapacity];
        this.states = new byte[newCapacity];

        int i = oldCapacity;
        while (i-- > 0)
        {
            if(oldStates[i] == 1)
            {
                long old = oldKeys[i];
                int index = findSlot(old);
                this.keys[index] = old;
                this.values[index] = oldVals[i];
                this.states[index] = 1;
            }
        }
    }

    public long get(long key)
    {
        int index = indexOfKey(key);
        // A missing key yields 0, the same as a stored 0; containsKey tells the two apart.
        return index < 0 ? 0L : this.values[index];
    }

    @Override
    public void clear()
    {
        super.clear();
        long[] keys = this.keys;
        long[] values = this.values;
        byte[] states = this.states;

        // Zeroes the values as well as the keys and states, so no stale value remains in a freed
        // slot.
        Arrays.fill(this.keys, 0, this.keys.length, 0L);
        Arrays.fill(this.values, 0, this.values.length, 0L);
        Arrays.fill(this.states, 0, this.states.length, (byte)0);
    }

    public long remove(long key)
    {
        long prev = 0L;
        int index = indexOfKey(key);
        // Returns the removed value, or 0 when the key is absent.
        if(index >= 0)
        {
            prev = this.values[index];
            removeAt(index);
        }
        return prev;
    }

    @Override
    public boolean equals(Object other)
    {
        if(!(other instanceof LongLongMap)) {
            return false;
        }
        LongLongMap that = (LongLongMap)other;
        if(that.size() != size()) {
            return false;
        }
        // Once the sizes match, the result depends on LongKeyMatcher accepting every entry of this
        // map.
        return forEachEntry(new LongKeyMatcher(that));
    }

    @Override
    public int hashCode()
    {
        HashCodeProcedure p = new HashCodeProcedure(this);
        forEachEntry(p);
        return p.getHashCode();
    }

    @Override
    protected void removeAt(int index)
    {
        // Clears the value before the superclass frees the slot.
        this.values[index] = 0L;
        super.removeAt(index);
    }

    public long[] values()
    {
        // The result has exactly size() elements and is filled from the highest slot down. keys()
        // uses the same scan, so the two arrays line up by position.
        long[] vals = new long[size()];
        long[] v = this.values;
        byte[] states = this.states;
        int i = v.length; int j = 0;
        while (i-- > 0) {
            if(states[i] == 1) {
                vals[(j++)] = v[i];
            }
        }
        return vals;
    }

    public long[] keys()
    {
        long[] keys = new long[size()];
        long[] k = this.keys;
        byte[] states = this.states;
        int i = k.length; int j = 0;
        while (i-- > 0) {
            if(states[i] == 1) {
                keys[(j++)] = k[i];
            }
        }
        return keys;
    }

    public long[] toArray(long[] dest)
    {
        int size = size();
        if(dest.length < size) {
            // A dest shorter than size() is replaced by a new array of exactly size(). A longer
            // dest keeps its elements beyond size() unchanged. Keys are copied, not values.
            dest = (long[])Array.newInstance(dest.getClass().getComponentType(), size);
        }
        long[] k = this.keys;
        byte[] states = this.states;
        int i = k.length; int j = 0;
        while (i-- > 0) {
            if(states[i] == 1) {
                dest[(j++)] = k[i];
            }
        }
        return dest;
    }

    public boolean containsValue(long val)
    {
        byte[] states = this.states;
        long[] vals = this.values;
        int i = vals.length;
        while (i-- > 0) {
            if(states[i] == 1
                && val == vals[i]) {
                return true;
            }
        }
        return false;
    }

    public boolean containsKey(long key)
    {
        return contains(key);
    }

    public boolean forEachValue(LongFilter procedure)
    {
        return forEach(procedure);
    }

    public boolean allValuesMatch(LongFilter p)
    {
        byte[] states = this.states;
        long[] vals = this.values;
        int i = vals.length;
        while (i-- > 0) {
            if(states[i] == 1) {
                if(!p.matches(vals[i])) {
                    return false;
                }
            }
        }return true;
    }

    public boolean forEachEntry(IdPairPredicate procedure)
    {
        byte[] states = this.states;
        long[] keys = this.keys;
        long[] values = this.values;
        int i = keys.length;
        while (i-- > 0) {
            if(states[i] == 1) {
                if(!procedure.matches(keys[i], values[i])) {
                    return false;
                }
            }
        }return true;
    }

    public boolean retainEntries(IdPairPredicate procedure)
    {
        boolean modified = false;
        byte[] states = this.states;
        long[] keys = this.keys;
        long[] values = this.values;

        // Compaction is suspended while entries are removed during the scan and re-enabled in
        // finally, so a predicate that throws still restores it.
        disableAutoCompaction();
        try
        {
            int i = keys.length;
            while (i-- > 0) {
                if(states[i] == 1) {
                    if(!procedure.matches(keys[i], values[i])) {
                        removeAt(i);
                        modified = true;
                    }
                }
            }
        } finally {
            enableAutoCompaction(true);
        }

        return modified;
    }

    public void transformValues(LongValueTransformer transformer)
    {
        byte[] states = this.states;
        long[] values = this.values;
        int i = values.length;
        while (i-- > 0) {
            if(states[i] == 1)
                values[i] = transformer.transform(values[i]);
        }
    }

    public boolean increment(long key)
    {
        return adjustValue(key, 1L);
    }

    /**
     * Changes existing keys only; a missing key returns false and nothing is inserted. The
     * addition wraps on long overflow.
     */
    public boolean adjustValue(long key, long amount)
    {
        int index = indexOfKey(key);
        if(index < 0) {
            return false;
        }
        this.values[index] += amount;
        return true;
    }

    /**
     * For an existing key, adds adjust_amount and returns the sum: a value of 5 adjusted by 2
     * returns 7. For a new key, stores put_amount and returns it: an absent key with put_amount 1
     * returns 1.
     */
    public long adjustOrPutValue(long key, long adjust_amount, long put_amount)
    {
        int index = findSlot(key);

        boolean isNewMapping = true;
        long newValue;
        if(index < 0)
        {
            index = -index - 1;
            newValue = this.values[index] += adjust_amount;
            isNewMapping = false;
        }
        else
        {
            newValue = this.values[index] = put_amount;
        }

        byte previousState = this.states[index];
        this.keys[index] = key;
        this.states[index] = 1;
        if(isNewMapping) {
            postInsertHook(previousState == 0);
        }
        return newValue;
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException
    {
        out.writeByte(0);

        out.writeInt(this._size);

        SerializingProcedure procedure = new SerializingProcedure(out);
        // A false result means SerializingProcedure stopped the scan, and the exception it holds
        // is rethrown.
        if(!forEachEntry(procedure))
            throw procedure.exception;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException
    {
        // Discards the leading byte that writeExternal writes.
        in.readByte();

        int size = in.readInt();
        // Sizes the arrays for the incoming count before the pairs are put back.
        setUp(size);

        while (size-- > 0)
        {
            long key = in.readLong();
            long val = in.readLong();
            put(key, val);
        }
    }

    @Override
    public String toString()
    {
        StringBuilder buf = new StringBuilder("{");
        forEachEntry(new ToStringProcedure(this, buf));
        buf.append("}");
        return buf.toString();
    }
}
