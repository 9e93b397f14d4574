/*
 * Open-addressing hash map from object keys to primitive long values, built on SentinelKeys, which
 * holds the key slots and the size. Values live in a parallel long array indexed like slots, so
 * every step that changes slot layout (computeCapacity, rehash, removeAt, clear) also sizes, moves
 * or zeroes the values. index returns a negative number for an absent key, and insertionIndex
 * returns -i - 1 when the key already sits at slot i. Bulk operations walk the slots backward and
 * skip FREE and REMOVED markers.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Array;
import java.util.Arrays;

public class HashTable<K> extends SentinelKeys<K> implements Externalizable {
    static final long serialVersionUID = 1L;

    private final EntryPredicate<K> hashingStrategy = new HashTableEntryPredicate(this);
    /**
     * values[i] belongs to the key in slots[i]; computeCapacity and rehash each replace this array
     * together with the slots.
     */
    protected transient long[] values;

    public KeyIterator<K> iterator() {
        return new KeyIterator(this);
    }

    public HashTable() {
        super();
    }

    public HashTable(int initialCapacity) {
        super(initialCapacity);
    }

    public HashTable(int initialCapacity, float loadFactor) {
        super(initialCapacity, loadFactor);
    }

    public HashTable(HashingStrategy<K> strategy) {
        super(strategy);
    }

    public HashTable(int initialCapacity, HashingStrategy<K> strategy) {
        super(initialCapacity, strategy);
    }

    public HashTable(int initialCapacity, float loadFactor, HashingStrategy<K> strategy) {
        super(initialCapacity, loadFactor, strategy);
    }

    @Override
    protected int computeCapacity(int expectedSize) {
        // The superclass chooses the capacity, then a zeroed values array of that length replaces
        // any previous one.
        int i = super.computeCapacity(expectedSize);
        values = new long[i];
        return i;
    }

    public long put(K key, long value) {
        // Overwrites an existing mapping and returns its previous value, or 0 for a new key, so
        // the return value cannot tell absence from a stored 0.
        return insertAt(key, value, insertionIndex(key));
    }

    public long putIfAbsent(K key, long value) {
        int i = insertionIndex(key);
        // A negative index means the key exists; -i - 1 decodes the slot, so -4 becomes slot 3,
        // and the stored value is returned without being changed.
        if (i < 0) return values[-i - 1];
        return insertAt(key, value, i);
    }

    private long insertAt(K key, long value, int index) {
        long previous = 0;
        boolean freeSlot = true;

        // Existing key: decode the slot and remember the old value; the size does not change, so
        // the insert hook is skipped.
        if (index < 0) {
            index = -index - 1;
            previous = values[index];
            freeSlot = false;
        }

        final Object oldKey = slots[index];
        slots[index] = key;
        values[index] = value;

        //possibly rehash the table for addition of a new pair
        if (freeSlot) {
            // The argument tells the hook whether a never-used FREE slot was filled, as opposed to
            // a reused REMOVED slot.
            postInsertHook(oldKey == FREE);
        }

        return previous;
    }

    public void copyTo(HashTable<K> target) {
        target.allEntriesMatch(this.hashingStrategy);
    }

    @Override
    protected void rehash(int newCapacity) {
        // Keeps the old arrays, installs fresh ones with every slot FREE, then reinserts each live
        // key so probe positions fit the new capacity; each value moves with its key.
        final int oldCapacity = slots.length;
        final Object oldKeys[] = slots;
        final long oldVals[] = values;

        slots = new Object[newCapacity];
        Arrays.fill(slots, FREE);
        values = new long[newCapacity];

        for (int i = oldCapacity; i-- > 0; ) {
            if (oldKeys[i] != FREE && oldKeys[i] != REMOVED) {
                final Object key = oldKeys[i];
                final int index = insertionIndex((K)key);
                if (index < 0) {
                    // Finding a key already present in the fresh table means two old entries
                    // compared equal, which violates the hashing contract.
                    throwContractViolation(slots[-index - 1], key);
                }
                slots[index] = key;
                values[index] = oldVals[i];
            }
        }
    }

    public long get(K key) {
        final int index = index(key);
        // An absent key reads as 0.
        return index < 0 ? 0 : values[index];
    }

    @Override
    public void clear() {
        super.clear();
        final Object[] keys = slots;
        final long[] vals = values;

        // Every slot becomes FREE and every value 0, while the capacity stays the same.
        Arrays.fill(slots, 0, slots.length, FREE);
        Arrays.fill(values, 0, values.length, 0);
    }

    public long remove(K key) {
        long prev = 0;
        // removeAt zeroes the value and frees the slot; an absent key returns 0 and changes
        // nothing.
        int index = index(key);
        if (index >= 0) {
            prev = values[index];
            removeAt(index);
        }
        return prev;
    }

    @Override
    public boolean equals(Object other) {
        // Any HashTable, whatever its key type, matches when the sizes are equal and each of this
        // table's entries passes TableEqualityMatcher against the other table.
        if (!(other instanceof HashTable)) {
            return false;
        }
        final HashTable that = (HashTable) other;
        if (that.size() != this.size()) {
            return false;
        }
        return allEntriesMatch(new TableEqualityMatcher(that));
    }

   @Override
   public HashTable<K> clone() {
        HashTable<K> copy = (HashTable<K>)super.clone();
        // Gives the copy its own values array, so writing a value in one table does not change the
        // other table's values.
        copy.values = new long[values.length];
        System.arraycopy(values, 0, copy.values, 0, copy.values.length);
        return copy;
    }

    @Override
    protected void removeAt(int index) {
        // The value is zeroed before the superclass marks the slot, so a removed slot always holds
        // 0.
        values[index] = 0;
        super.removeAt(index);
    }

    public long[] values() {
        // Sized from size() and filled by the same backward slot walk that keys() uses, so
        // keys()[j] pairs with values()[j] while the table is unchanged; the order follows slot
        // position, not insertion.
        long[] vals = new long[size()];
        final long[] data = values;
        final Object[] keys = slots;

        for (int i = data.length, j = 0; i-- > 0; ) {
            if (keys[i] != FREE &&
                    keys[i] != REMOVED) {
                vals[j++] = data[i];
            }
        }
        return vals;
    }

    public Object[] keys() {
        Object[] keys = new Object[size()];
        final Object[] k = slots;

        for (int i = k.length, j = 0; i-- > 0; ) {
            if (k[i] != FREE && k[i] != REMOVED) {
                keys[j++] = k[i];
            }
        }
        return keys;
    }

    /** The keys in the given array's type (toArray). */
    public K[] keys(K[] dest) {
        return toArray(dest);
    }

    public K[] toArray(K[] dest) {
        final int size = size();
        // A dest that is too small is replaced by a new array of the same component type with
        // exactly size() elements; a larger dest keeps its trailing elements as they were.
        if (dest.length < size) {
            dest = (K[])Array.newInstance(dest.getClass().getComponentType(), size);
        }

        final Object[] k = slots;

        for (int i = k.length, j = 0; i-- > 0; ) {
            if (k[i] != FREE && k[i] != REMOVED) {
                dest[j++] = ((K)k[i]);
            }
        }
        return dest;
    }

    public boolean containsValue(long val) {
        final Object[] keys = slots;
        final long[] vals = values;

        // Linear scan over every slot, since values have no index of their own.
        for (int i = vals.length; i-- > 0; ) {
            if ((keys[i] != FREE && keys[i] != REMOVED) && val == vals[i]) {
                return true;
            }
        }
        return false;
    }

    public boolean containsKey(K key) {
        return contains(key);
    }

    public boolean containsAll(Acceptor<K> acceptor) {
        return allKeysMatch(acceptor);
    }

    public boolean allValuesMatch(LongFilter filter) {
        final Object[] keys = slots;
        final long[] values = this.values;

        // Stops at the first live value that fails the filter; an empty table returns true.
        for (int i = values.length; i-- > 0; ) {
            if ((keys[i] != FREE && keys[i] != REMOVED) && !filter.test(values[i])) {
                return false;
            }
        }
        return true;
    }

    public boolean allEntriesMatch(EntryPredicate<K> entryPredicate) {
        final Object[] keys = slots;
        final long[] values = this.values;

        // Serves as the entry walk for equals, copyTo, toString and writeExternal; a false from
        // the predicate ends the walk at once.
        for (int i = keys.length; i-- > 0; ) {
            if ((keys[i] != FREE && keys[i] != REMOVED) &&
                    !entryPredicate.test((K) keys[i], values[i])) {
                return false;
            }
        }
        return true;
    }

    public boolean retainEntries(final EntryPredicate<K> entryPredicate) {
        boolean modified = false;

        final Object[] keys = slots;
        final long[] values = this.values;

        // The finally block makes endFiltering run even if the predicate throws partway through
        // the removals.
        beginFiltering();
        try {
            for (int i = keys.length; i-- > 0; ) {
                if ((keys[i] != FREE && keys[i] != REMOVED) &&
                        !entryPredicate.test((K) keys[i], values[i])) {
                    removeAt(i);
                    modified = true;
                }
            }
        } finally {
            endFiltering(true);
        }

        return modified;
    }

    public void transformValues(LongValueTransformer function) {
        final Object[] keys = slots;
        final long[] values = this.values;

        for (int i = values.length; i-- > 0; ) {
            if (keys[i] != null && keys[i] != REMOVED) {
                values[i] = function.transform(values[i]);
            }
        }
    }

    public boolean increment(K key) {
        // Adds 1 only to an existing mapping; an absent key returns false and nothing is inserted.
        return adjustValue(key, (long) 1);
    }

    public boolean adjustValue(K key, long amount) {
        final int index = index(key);
        if (index < 0) { // key absence
            return false;
        } else {
            values[index] += amount;
            return true;
        }
    }

    public long adjustOrPutValue(K key, long adjust_amount, long put_amount) {
        int index = insertionIndex(key);
        final boolean isNewMapping;
        final long newValue;

        // Existing key: add adjust_amount in place and return the sum, so a stored 5 with an
        // adjustment of 2 yields 7; a new key stores put_amount instead.
        if (index < 0) {
            index = -index - 1;
            newValue = (values[index] += adjust_amount);
            isNewMapping = false;
        } else {
            newValue = (values[index] = put_amount);
            isNewMapping = true;
        }

        final Object oldKey = slots[index];
        slots[index] = key;
        // Only a new mapping grows the size, so only a new mapping triggers the insert hook.
        if (isNewMapping) {
            postInsertHook(oldKey == FREE);
        }

        return newValue;
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        // Writes a version byte, the entry count, then each entry through SerializingProcedure; if
        // the walk stops early, the exception the procedure recorded is rethrown.
        out.writeByte(0);
        out.writeInt(_size);

        SerializingProcedure procedure = new SerializingProcedure(out);
        if (!allEntriesMatch(procedure)) {
            throw procedure.exception;
        }
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // Reads back in the same order: the version byte is read and ignored, capacity is sized
        // for the count, then each key followed by its long is put.
        in.readByte();
        final int size = in.readInt();
        computeCapacity(size);
        for (int i = 0; i < size; i++) {
            K key = (K) in.readObject();
            put(key, in.readLong());
        }
    }

    @Override
    public String toString() {
        final StringBuilder buf = new StringBuilder("{");
        // StringAppendingPredicate formats the entries in backward slot order.
        allEntriesMatch(new StringAppendingPredicate(this, buf));
        buf.append("}");
        return buf.toString();
    }
}
