/*
 * Maps object keys to primitive float values using open addressing. Keys live in the slots array
 * inherited from SentinelKeys, where FREE marks an unused slot and REMOVED a deleted one. Each
 * value sits in valueArray at the same index as its key. Writes find a slot with insertionIndex,
 * which returns -index - 1 when the key already exists, and then let the base class account for
 * the change through postInsert or removeAt. Bulk operations scan the slots from the highest index
 * down, skipping FREE and REMOVED. Serialization writes a marker byte, the size and then each key
 * with its float.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Array;
import java.util.Arrays;

public class FloatValueMap<K> extends SentinelKeys<K> implements Externalizable
{
    static final long serialVersionUID = 1L;
    /**
     * Must stay the same length as slots and change together with it, or values would pair with
     * the wrong keys.
     */
    protected transient float[] valueArray;
    /**
     * Visitor that copies each entry of another map into this one.
     */
    private final Listener5<K> viewHolder = new TableVisitor(this);

    public FloatValueMap() {
    }

    public FloatValueMap(final int initialCapacity) {
        super(initialCapacity);
    }

    public FloatValueMap(final int initialCapacity, final float loadFactor) {
        super(initialCapacity, loadFactor);
    }

    public FloatValueMap(final HashingStrategy<K> strategy) {
        super(strategy);
    }

    public FloatValueMap(final int initialCapacity, final HashingStrategy<K> strategy) {
        super(initialCapacity, strategy);
    }

    public FloatValueMap(final int initialCapacity, final float loadFactor, final HashingStrategy<K> strategy) {
        super(initialCapacity, loadFactor, strategy);
    }

    public FloatValueMapView<K> createView() {
        return new FloatValueMapView<K>(this);
    }

    /**
     * The value array is sized to the capacity the base class actually chose rather than the one
     * requested, which keeps the two arrays aligned.
     */
    @Override
    protected int setUp(final int initialCapacity) {
        final int cap = super.setUp(initialCapacity);
        this.valueArray = new float[cap];
        return cap;
    }

    /**
     * Returns the value it replaced, or 0.0f for a new key, so a result of 0.0f cannot tell a new
     * key apart from a stored zero.
     */
    public float put(final K key, final float value) {
        final int index = this.insertionIndex(key);
        return this.insert(key, value, index);
    }

    public float putIfAbsent(final K key, final float value) {
        final int index = this.insertionIndex(key);
        // A negative index means the key already sits at slot -index - 1; its current value is
        // returned and left unchanged.
        if (index < 0) {
            return this.valueArray[-index - 1];
        }
        return this.insert(key, value, index);
    }

    /**
     * Example: index -4 means the key is in slot 3, so its old value is returned and postInsert is
     * skipped. A non-negative index is a new mapping, and postInsert is told whether the slot used
     * was FREE rather than REMOVED.
     */
    private float insert(final K key, final float value, int index) {
        int isNewMapping = 1;
        float oldValue = 0.0f;
        if (index < 0) {
            index = -index - 1;
            oldValue = this.valueArray[index];
            isNewMapping = 0;
        }
        final Object oldKey = this.slots[index];
        this.slots[index] = key;
        this.valueArray[index] = value;
        if (isNewMapping != 0) {
            this.postInsert(oldKey == FREE);
        }
        return oldValue;
    }

    public void putAll(final FloatValueMap<K> map) {
        map.allEntriesMatch(new TableVisitor(this));
    }

    /**
     * Rebuilds both arrays at the new capacity. Only live keys are reinserted, so REMOVED markers
     * are dropped, and each value moves with its key to the new slot.
     */
    @Override
    protected void rehash(final int newCapacity) {
        final int oldCapacity = this.slots.length;
        final Object[] oldKeys = this.slots;
        final float[] oldVals = this.valueArray;
        this.slots = new Object[newCapacity];
        Arrays.fill(this.slots, FREE);
        this.valueArray = new float[newCapacity];
        int i = oldCapacity;
        while (i-- > 0) {
            if (oldKeys[i] != FREE && oldKeys[i] != REMOVED) {
                final Object o = oldKeys[i];
                final int index = this.insertionIndex((K)o);
                if (index < 0) {
                    this.reportDuplicateKey(this.slots[-index - 1], o);
                }
                this.slots[index] = o;
                this.valueArray[index] = oldVals[i];
            }
        }
    }

    /**
     * A missing key reads as 0.0f, the same as a stored zero.
     */
    public float getOrDefaultValue(final K key) {
        final int index = this.index(key);
        return (index < 0) ? 0.0f : this.valueArray[index];
    }

    /**
     * After the base class clears, every slot is reset to FREE and every value to 0.0f, and the
     * capacity is kept.
     */
    @Override
    public void clear() {
        super.clear();
        final Object[] keys = this.slots;
        final float[] vals = this.valueArray;
        Arrays.fill(this.slots, 0, this.slots.length, FREE);
        Arrays.fill(this.valueArray, 0, this.valueArray.length, 0.0f);
    }

    public float removeAndGet(final K key) {
        float prev = 0.0f;
        final int index = this.index(key);
        if (index >= 0) {
            prev = this.valueArray[index];
            this.removeAt(index);
        }
        return prev;
    }

    /**
     * Two maps are equal when their sizes match and every entry of this map passes the
     * EqualityChecker against the other; two empty FloatValueMaps are equal.
     */
    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof FloatValueMap)) {
            return false;
        }
        final FloatValueMap<K> that = (FloatValueMap<K>)other;
        if (that.size() != this.size()) {
            return false;
        }
        return this.allEntriesMatch(new EqualityChecker(that));
    }

    /**
     * The values are copied into a new array so that the clone and this map do not share them.
     */
    @Override
    public FloatValueMap<K> clone() {
        final FloatValueMap<K> clone = (FloatValueMap<K>)super.clone();
        clone.valueArray = new float[this.valueArray.length];
        System.arraycopy(this.valueArray, 0, clone.valueArray, 0, clone.valueArray.length);
        return clone;
    }

    @Override
    protected void removeAt(final int index) {
        this.valueArray[index] = 0.0f;
        super.removeAt(index);
    }

    /**
     * Values come out in descending slot order, the same order that keys() and toArray use, so the
     * arrays line up as long as the map is not changed between the calls.
     */
    public float[] getValues() {
        final float[] vals = new float[this.size()];
        final float[] v = this.valueArray;
        final Object[] keys = this.slots;
        int i = v.length;
        int j = 0;
        while (i-- > 0) {
            if (keys[i] != FREE && keys[i] != REMOVED) {
                vals[j++] = v[i];
            }
        }
        return vals;
    }

    public Object[] keys() {
        final Object[] keys = new Object[this.size()];
        final Object[] k = this.slots;
        int i = k.length;
        int j = 0;
        while (i-- > 0) {
            if (k[i] != FREE && k[i] != REMOVED) {
                keys[j++] = k[i];
            }
        }
        return keys;
    }

    /**
     * A new array of the same component type is created only when dest is too short; if dest is
     * longer, its elements after the last key are left as they were.
     */
    public K[] toArray(K[] dest) {
        final int size = this.size();
        if (dest.length < size) {
            dest = (K[])Array.newInstance(dest.getClass().getComponentType(), size);
        }
        final Object[] k = this.slots;
        int i = k.length;
        int j = 0;
        while (i-- > 0) {
            if (k[i] != FREE && k[i] != REMOVED) {
                dest[j++] = (K)k[i];
            }
        }
        return dest;
    }

    /**
     * Uses float ==, so NaN is never found and 0.0f matches -0.0f.
     */
    public boolean containsValue(final float val) {
        final Object[] keys = this.slots;
        final float[] vals = this.valueArray;
        int i = vals.length;
        while (i-- > 0) {
            if (keys[i] != FREE && keys[i] != REMOVED && val == vals[i]) {
                return true;
            }
        }
        return false;
    }

    public boolean containsKey(final K key) {
        return this.contains(key);
    }

    public boolean removeIf(final Acceptor<K> filter) {
        return this.removeMatching(filter);
    }

    /**
     * Stops at the first value that fails the condition; an empty map returns true.
     */
    public boolean allValuesMatch(final FloatPredicate2 condition) {
        final Object[] keys = this.slots;
        final float[] values = this.valueArray;
        int i = values.length;
        while (i-- > 0) {
            if (keys[i] != FREE && keys[i] != REMOVED && !condition.test(values[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns false as soon as the visitor returns false; writeExternal relies on this to detect a
     * failed write.
     */
    public boolean allEntriesMatch(final Listener5<K> condition) {
        final Object[] keys = this.slots;
        final float[] values = this.valueArray;
        int i = keys.length;
        while (i-- > 0) {
            if (keys[i] != FREE && keys[i] != REMOVED && !condition.visit((K)keys[i], values[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Removes each entry for which the predicate returns false, so matching entries are kept.
     * Compaction is suspended during the scan and resumed in finally, even if the predicate
     * throws.
     */
    public boolean removeEntriesMatching(final Listener5<K> predicate) {
        boolean modified = false;
        final Object[] keys = this.slots;
        final float[] values = this.valueArray;
        this.suspendCompaction();
        try {
            int i = keys.length;
            while (i-- > 0) {
                if (keys[i] != FREE && keys[i] != REMOVED && !predicate.visit((K)keys[i], values[i])) {
                    this.removeAt(i);
                    modified = true;
                }
            }
        }
        finally {
            this.resumeCompaction(true);
        }
        return modified;
    }

    public void transformValues(final FloatFunction function) {
        final Object[] keys = this.slots;
        final float[] values = this.valueArray;
        int i = values.length;
        while (i-- > 0) {
            if (keys[i] != null && keys[i] != REMOVED) {
                values[i] = function.apply(values[i]);
            }
        }
    }

    /**
     * Adds 1.0f; an absent key is not inserted, and false is returned.
     */
    public boolean increment(final K key) {
        return this.addToValue(key, 1.0f);
    }

    public boolean addToValue(final K key, final float amount) {
        final int index = this.index(key);
        if (index < 0) {
            return false;
        }
        final float[] valueArray = this.valueArray;
        final int n = index;
        valueArray[n] += amount;
        return true;
    }

    /**
     * Returns the value now stored, not the previous one. An existing 2.5f with inc 1.0f becomes
     * 3.5f, while an absent key is stored as put, for example 7.0f.
     */
    public float putAndGetPrevious(final K key, final float inc, final float put) {
        int index = this.insertionIndex(key);
        float newValue = 0.0f;
        int isNewMapping = 1;
        if (index < 0) {
            index = -index - 1;
            newValue = this.valueArray[index] + inc;
            this.valueArray[index] = newValue;
            isNewMapping = 0;
        }
        else {
            newValue = (this.valueArray[index] = put);
        }
        final Object oldKey = this.slots[index];
        this.slots[index] = key;
        if (isNewMapping != 0) {
            this.postInsert(oldKey == FREE);
        }
        return newValue;
    }

    /**
     * Writes one byte 0, then the int size, then each key object followed by its float, in the
     * layout readExternal reads back.
     */
    @Override
    public void writeExternal(final ObjectOutput out) throws IOException {
        out.writeByte(0);
        out.writeInt(this._size);
        final SerializingProcedure<K> writer = new SerializingProcedure<K>(out);
        if (!this.allEntriesMatch(writer)) {
            throw writer.exception;
        }
    }

    /**
     * The leading byte is read and ignored. The map is then set up for size entries, and each key
     * and float pair is read in the order writeExternal wrote it.
     */
    @Override
    public void readExternal(final ObjectInput in) throws IOException, ClassNotFoundException {
        in.readByte();
        int size = in.readInt();
        this.setUp(size);
        while (size-- > 0) {
            final K key = (K)in.readObject();
            final float val = in.readFloat();
            this.put(key, val);
        }
    }

    /**
     * StringTableVisitor formats the entries between braces, so an empty map gives "{}".
     */
    @Override
    public String toString() {
        final StringBuilder buf = new StringBuilder("{");
        this.allEntriesMatch(new StringTableVisitor(this, buf));
        buf.append("}");
        return buf.toString();
    }
}
