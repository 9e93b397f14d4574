/*
 * Hash map from int keys to float values, built on IndexedArray, which holds the keys and slot
 * states and finds the slots. A parallel values array uses the same slot indexes, and state 1
 * marks an occupied slot. insertionIndex returns a non-negative free slot, or -slot-1 when the key
 * is already present, and every insert decodes this the same way. Missing keys read as 0.0f. The
 * serialized form is a zero byte, the size, then key/float pairs.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Array;
import java.util.Arrays;

public class IntFloatHashMap extends IndexedArray implements Externalizable
{
    static final long serialVersionUID = 1L;
    /**
     * Visitor bound to this map; transferTo hands it to the destination's entry walk.
     */
    private final IntFloatVisitor visitor;
    /**
     * Transient because readExternal rebuilds it; its length always matches the keys array.
     */
    protected transient float[] values;
    
    public IntFloatHashMap() {
        this.visitor = new PutAllVisitor(this);
    }
    
    public IntFloatHashMap(final int initialCapacity) {
        super(initialCapacity);
        this.visitor = new PutAllVisitor(this);
    }
    
    public IntFloatHashMap(final int initialCapacity, final float loadFactor) {
        super(initialCapacity, loadFactor);
        this.visitor = new PutAllVisitor(this);
    }
    
    public IntFloatHashMap(final IntMapper mapper) {
        super(mapper);
        this.visitor = new PutAllVisitor(this);
    }
    
    public IntFloatHashMap(final int initialCapacity, final IntMapper mapper) {
        super(initialCapacity, mapper);
        this.visitor = new PutAllVisitor(this);
    }
    
    public IntFloatHashMap(final int initialCapacity, final float loadFactor, final IntMapper mapper) {
        super(initialCapacity, loadFactor, mapper);
        this.visitor = new PutAllVisitor(this);
    }
    
    @Override
    public Object clone() {
        final IntFloatHashMap m = (IntFloatHashMap)super.clone();
        // Cloning the values array keeps the copy from writing into this map's floats.
        m.values = this.values.clone();
        return m;
    }
    
    public IntFloatIterator newIterator() {
        return new IntFloatIterator(this);
    }
    
    @Override
    protected int allocateCapacity(final int desiredCapacity) {
        // The values array is sized to whatever capacity the superclass chose, keeping it parallel
        // to keys.
        final int capacity = super.allocateCapacity(desiredCapacity);
        this.values = new float[capacity];
        return capacity;
    }
    
    public float put(final int key, final float value) {
        // Returns the replaced value, or 0.0f for a new key.
        return this.insertAt(key, value, this.insertionIndex(key));
    }
    
    public float putIfAbsent(final int key, final float value) {
        final int index = this.insertionIndex(key);
        // A negative index means the key exists. For example, -4 decodes to slot 3, and that
        // slot's value is returned unchanged.
        return (index < 0) ? this.values[-index - 1] : this.insertAt(key, value, index);
    }
    
    private float insertAt(final int key, final float value, int index) {
        float previous = 0.0f;
        boolean isNewMapping = true;
        // A negative index is an existing key: its old value is kept to return, and the size must
        // not change.
        if (index < 0) {
            index = -index - 1;
            previous = this.values[index];
            isNewMapping = false;
        }
        final byte previousState = this.states[index];
        this.keys[index] = key;
        this.states[index] = 1;
        this.values[index] = value;
        if (isNewMapping) {
            // Only a new mapping updates bookkeeping. postInsert is told whether the slot's state
            // was 0 before this insert.
            this.postInsert(previousState == 0);
        }
        return previous;
    }
    
    public void transferTo(final IntFloatHashMap dest) {
        dest.allEntriesMatch(this.visitor);
    }
    
    @Override
    protected void rehash(final int newCapacity) {
        final int oldCapacity = this.keys.length;
        final int[] oldKeys = this.keys;
        final float[] oldVals = this.values;
        final byte[] oldStates = this.states;
        this.keys = new int[newCapacity];
        this.values = new float[newCapacity];
        this.states = new byte[newCapacity];
        // Only occupied slots are reinserted into the fresh arrays. Keys are unique, so
        // insertionIndex always gives a free slot here.
        int i = oldCapacity;
        while (i-- > 0) {
            if (oldStates[i] == 1) {
                final int key = oldKeys[i];
                final int index = this.insertionIndex(key);
                this.keys[index] = key;
                this.values[index] = oldVals[i];
                this.states[index] = 1;
            }
        }
    }
    
    public float get(final int key) {
        final int index = this.index(key);
        // An absent key and a stored 0.0f give the same result; use containsKey to tell them
        // apart.
        return (index < 0) ? 0.0f : this.values[index];
    }
    
    @Override
    public void clear() {
        super.clear();
        // Zeroes the raw arrays after the base reset so no stale key, value or state remains in
        // any slot.
        Arrays.fill(this.keys, 0, this.keys.length, 0);
        Arrays.fill(this.values, 0, this.values.length, 0.0f);
        Arrays.fill(this.states, 0, this.states.length, (byte)0);
    }
    
    public float remove(final int key) {
        float prev = 0.0f;
        final int index = this.index(key);
        // Returns 0.0f and changes nothing when the key is absent.
        if (index >= 0) {
            prev = this.values[index];
            this.removeAt(index);
        }
        return prev;
    }
    
    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof IntFloatHashMap)) {
            return false;
        }
        final IntFloatHashMap that = (IntFloatHashMap)other;
        // Sizes are compared first, so each entry of this map only needs a matching entry in that
        // one.
        return that.size() == this.size() && this.allEntriesMatch(new EqualityVisitor(that));
    }
    
    @Override
    public int hashCode() {
        final HashVisitor procedure = new HashVisitor(this);
        this.allEntriesMatch(procedure);
        return procedure.getHashCode();
    }
    
    @Override
    protected void removeAt(final int index) {
        // The value is zeroed before the base class frees the slot.
        this.values[index] = 0.0f;
        super.removeAt(index);
    }
    
    public float[] toValueArray() {
        final float[] vals = new float[this.size()];
        final float[] v = this.values;
        final byte[] states = this.states;
        int i = v.length;
        int j = 0;
        // Scans slots from high to low. keys() uses the same order, so position j matches across
        // both arrays while the map is unchanged.
        while (i-- > 0) {
            if (states[i] == 1) {
                vals[j++] = v[i];
            }
        }
        return vals;
    }
    
    public int[] keys() {
        final int[] keys = new int[this.size()];
        final int[] k = this.keys;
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
    
    public int[] toKeyArray(int[] dest) {
        final int size = this.size();
        // A short destination is replaced by a new array of exactly size. In a longer one, the
        // slots past size are left as they were.
        if (dest.length < size) {
            dest = (int[])Array.newInstance(dest.getClass().getComponentType(), size);
        }
        final int[] k = this.keys;
        final byte[] states = this.states;
        int i = k.length;
        int j = 0;
        while (i-- > 0) {
            if (states[i] == 1) {
                dest[j++] = k[i];
            }
        }
        return dest;
    }
    
    public boolean containsValue(final float val) {
        final byte[] states = this.states;
        final float[] vals = this.values;
        int i = vals.length;
        while (i-- > 0) {
            // Uses float ==, so NaN never matches and 0.0f matches -0.0f.
            if (states[i] == 1 && val == vals[i]) {
                return true;
            }
        }
        return false;
    }
    
    public boolean containsKey(final int key) {
        return this.contains(key);
    }
    
    /**
     * Visits keys only, through the base class.
     */
    public boolean forEach(final IntFilter procedure) {
        return this.forEachKey(procedure);
    }
    
    public boolean allValuesMatch(final FloatPredicate2 procedure) {
        final byte[] states = this.states;
        final float[] values = this.values;
        int i = values.length;
        while (i-- > 0) {
            if (states[i] == 1 && !procedure.test(values[i])) {
                return false;
            }
        }
        return true;
    }
    
    public boolean allEntriesMatch(final IntFloatVisitor procedure) {
        final byte[] states = this.states;
        final int[] keys = this.keys;
        final float[] values = this.values;
        int i = keys.length;
        while (i-- > 0) {
            // Stops at the first false from the visitor and returns false; an empty map returns
            // true.
            if (states[i] == 1 && !procedure.visitEntry(keys[i], values[i])) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Removes the entries for which the visitor returns false and keeps the rest. Compaction is
     * paused for the scan and resumed in finally, even if the visitor throws.
     */
    public boolean removeIf(final IntFloatVisitor procedure) {
        boolean modified = false;
        final byte[] states = this.states;
        final int[] keys = this.keys;
        final float[] values = this.values;
        this.pauseCompaction();
        try {
            int i = keys.length;
            while (i-- > 0) {
                if (states[i] == 1 && !procedure.visitEntry(keys[i], values[i])) {
                    this.removeAt(i);
                    modified = true;
                }
            }
            return modified;
        }
        finally {
            this.resumeCompaction(true);
        }
    }
    
    public void replaceAll(final FloatOperator operator) {
        final byte[] states = this.states;
        final float[] values = this.values;
        int i = values.length;
        while (i-- > 0) {
            // Applies the operator in place, to occupied slots only.
            if (states[i] == 1) {
                values[i] = operator.applyAsFloat(values[i]);
            }
        }
    }
    
    /**
     * Only changes a key that is present; an absent key is not inserted and the result is false.
     */
    public boolean increment(final int key) {
        return this.addTo(key, 1.0f);
    }
    
    public boolean addTo(final int key, final float amount) {
        final int index = this.index(key);
        if (index < 0) {
            return false;
        }
        final float[] values = this.values;
        values[index] += amount;
        return true;
    }
    
    /**
     * An existing key is adjusted, for example 2.5 with adjust_amount 1 becomes 3.5. An absent key
     * is stored as put_amount. The stored value is returned.
     */
    public float adjustOrPutValue(final int key, final float adjust_amount, final float put_amount) {
        float newValue;
        boolean isNewMapping;
        int index = this.insertionIndex(key);
        if (index < 0) {
            index = -index - 1;
            newValue = (this.values[index] += adjust_amount);
            isNewMapping = false;
        }
        else {
            this.values[index] = put_amount;
            newValue = put_amount;
            isNewMapping = true;
        }
        final byte previousState = this.states[index];
        this.keys[index] = key;
        this.states[index] = 1;
        if (isNewMapping) {
            this.postInsert(previousState == 0);
        }
        return newValue;
    }
    
    @Override
    public void writeExternal(final ObjectOutput out) throws IOException {
        out.writeByte(0);
        out.writeInt(this._size);
        final WriteVisitor procedure = new WriteVisitor(out);
        // A false result means the visitor stopped the walk; its recorded exception is thrown.
        if (!this.allEntriesMatch(procedure)) {
            throw procedure.exception;
        }
    }
    
    @Override
    public void readExternal(final ObjectInput in) throws IOException {
        // Skips the leading byte, and sizes the table for the stated count before the pairs are
        // put.
        in.readByte();
        int size = in.readInt();
        this.allocateCapacity(size);
        while (size-- > 0) {
            final int key = in.readInt();
            final float val = in.readFloat();
            this.put(key, val);
        }
    }
    
    @Override
    public String toString() {
        final StringBuilder buf = new StringBuilder();
        buf.append("{");
        this.allEntriesMatch(new ToStringVisitor(this, buf));
        buf.append("}");
        return buf.toString();
    }
}
