/*
 * Maps primitive long keys to int values in a slot-based table of three parallel arrays: keys and
 * states from HashType, plus intValues here, where a state of 1 marks a live slot. Writes find a
 * slot with insertionIndex and go through insert or putAndAdd, which call afterInsert only for
 * keys not yet present; lookups use indexOf. Resizing goes through allocateTable and rehash, and
 * both must keep intValues the same length as keys. Bulk operations scan slots from the highest
 * index down, so keys() and values() return matching orders, and a missing key reads as 0.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Array;
import java.util.Arrays;

public class LongIntHashMap extends HashType implements Externalizable {
    static final long serialVersionUID = 1L;
    private final LongIntProcedure visitor = new InsertProcedure(this);
    /**
     * Parallel to keys and states: the value for slot i lives at intValues[i], so every
     * reallocation of keys must reallocate this array too.
     */
    protected transient int[] intValues;

    public LongIntHashMap() {
    }

    public LongIntHashMap(int initialCapacity) {
        super(initialCapacity);
    }

    public LongIntHashMap(int initialCapacity, float loadFactor) {
        super(initialCapacity, loadFactor);
    }

    public LongIntHashMap(IndexLookup lookup) {
        super(lookup);
    }

    public LongIntHashMap(int initialCapacity, IndexLookup lookup) {
        super(initialCapacity, lookup);
    }

    public LongIntHashMap(int initialCapacity, float loadFactor, IndexLookup lookup) {
        super(initialCapacity, loadFactor, lookup);
    }

    @Override
    public Object clone() {
        LongIntHashMap cloned = (LongIntHashMap) super.clone();
        // Gives the clone its own value array, so later writes through either map don't change the
        // other's values.
        cloned.intValues = this.intValues.clone();
        return cloned;
    }

    public LongIntCursor newCursor() {
        return new LongIntCursor(this);
    }

    @Override
    protected int allocateTable(int capacity) {
        // The value array is sized from the capacity the superclass actually chose, not the
        // requested one, so it stays parallel to keys.
        int newCapacity = super.allocateTable(capacity);
        this.intValues = new int[newCapacity];
        return newCapacity;
    }

    public int put(long key, int value) {
        // Returns the old value for an existing key and 0 for a new one, so a stored 0 and an
        // absent key look alike here.
        int index = this.insertionIndex(key);
        return this.insert(key, value, index);
    }

    public int getOrPut(long key, int defaultValue) {
        int index = this.insertionIndex(key);
        // An existing key returns its stored value and leaves the map unchanged; otherwise
        // defaultValue is stored.
        return index < 0 ? this.intValues[-index - 1] : this.insert(key, defaultValue, index);
    }

    // Un index négatif désigne une clé déjà présente à la position -index - 1.
    private int insert(long key, int value, int index) {
        int previousValue = 0;
        boolean isNewEntry = true;
        // Example: index -4 means the key already sits in slot 3; its old value is returned and
        // afterInsert is skipped.
        if (index < 0) {
            index = -index - 1;
            previousValue = this.intValues[index];
            isNewEntry = false;
        }

        // The state is read before it is set to 1, so afterInsert learns whether the slot had
        // state 0 before this insert.
        byte previousState = this.states[index];
        this.keys[index] = key;
        this.states[index] = 1;
        this.intValues[index] = value;
        if (isNewEntry) {
            this.afterInsert(previousState == 0);
        }

        return previousValue;
    }

    public void copyTo(LongIntHashMap target) {
        target.allEntriesMatch(new InsertProcedure(this));
    }

    @Override
    protected void rehash(int newCapacity) {
        int oldCapacity = this.keys.length;
        long[] oldEntries = this.keys;
        int[] oldValues = this.intValues;
        byte[] oldFlags = this.states;
        this.keys = new long[newCapacity];
        this.intValues = new int[newCapacity];
        this.states = new byte[newCapacity];
        // Only slots with state 1 are carried over into the fresh arrays; afterInsert is not
        // called during this re-insertion.
        int i = oldCapacity;

        while (i-- > 0) {
            if (oldFlags[i] == 1) {
                long key = oldEntries[i];
                int index = this.insertionIndex(key);
                this.keys[index] = key;
                this.intValues[index] = oldValues[i];
                this.states[index] = 1;
            }
        }

    }

    public int get(long key) {
        int index = this.indexOf(key);
        // A missing key reads as 0; use containsKey to tell it apart from a stored 0.
        return index < 0 ? 0 : this.intValues[index];
    }

    @Override
    public void clear() {
        super.clear();
        long[] entries = this.keys;
        int[] values = this.intValues;
        byte[] flags = this.states;
        // After super.clear, all three arrays are zeroed in place and keep their capacity.
        Arrays.fill(this.keys, 0, this.keys.length, 0L);
        Arrays.fill(this.intValues, 0, this.intValues.length, 0);
        Arrays.fill(this.states, 0, this.states.length, (byte) 0);
    }

    public int remove(long key) {
        int prev = 0;
        int index = this.indexOf(key);
        if (index >= 0) {
            // The value is read before removeAt, which zeroes it.
            prev = this.intValues[index];
            this.removeAt(index);
        }

        return prev;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LongIntHashMap)) {
            return false;
        }
        LongIntHashMap that = (LongIntHashMap) other;
        // Maps of different size are unequal without any scan; otherwise each entry of this map is
        // passed to a ValueMatcher over the other map.
        if (that.size() != this.size()) {
            return false;
        }
        return this.allEntriesMatch(new ValueMatcher(that));
    }

    @Override
    public int hashCode() {
        HashingProcedure procedure = new HashingProcedure(this);
        this.allEntriesMatch(procedure);
        return procedure.getHashCode();
    }

    @Override
    protected void removeAt(int index) {
        // The value is zeroed before the superclass updates the slot's state.
        this.intValues[index] = 0;
        super.removeAt(index);
    }

    public int[] values() {
        int[] vals = new int[this.size()];
        int[] v = this.intValues;
        byte[] states = this.states;
        int i = v.length;
        int j = 0;

        // Slots are scanned from the top down, the same order keys() uses, so vals[j] belongs to
        // keys()[j] while the map is unchanged.
        while (i-- > 0) {
            if (states[i] == 1) {
                vals[j++] = v[i];
            }
        }

        return vals;
    }

    public long[] keys() {
        long[] keys = new long[this.size()];
        long[] k = this.keys;
        byte[] states = this.states;
        int i = k.length;
        int j = 0;

        while (i-- > 0) {
            if (states[i] == 1) {
                keys[j++] = k[i];
            }
        }

        return keys;
    }

    public long[] keysInto(long[] array) {
        int size = this.size();
        // A too-short array is replaced by a new long[size], so size 3 with a length-2 array
        // returns a fresh length-3 array; a longer array is filled from index 0 and keeps its old
        // tail.
        if (array.length < size) {
            array = (long[]) Array.newInstance(array.getClass().getComponentType(), size);
        }

        long[] k = this.keys;
        byte[] states = this.states;
        int i = k.length;
        int j = 0;

        while (i-- > 0) {
            if (states[i] == 1) {
                array[j++] = k[i];
            }
        }

        return array;
    }

    public boolean containsValue(int val) {
        byte[] states = this.states;
        int[] vals = this.intValues;
        int i = vals.length;

        // Linear scan that skips empty slots and mismatches: it returns false once i passes 0 and
        // true at the first live slot holding val.
        do {
            if (i-- <= 0) {
                return false;
            }
        } while (states[i] != 1 || val != vals[i]);

        return true;
    }

    public boolean containsKey(long key) {
        return this.contains(key);
    }

    public boolean addAllFrom(LongFilter iterator) {
        return this.forEach(iterator);
    }

    public boolean allValuesMatch(IntFilter procedure) {
        byte[] states = this.states;
        int[] values = this.intValues;
        int i = values.length;

        // Stops at the first live value the filter rejects and returns false; an empty map returns
        // true.
        do {
            if (i-- <= 0) {
                return true;
            }
        } while (states[i] != 1 || procedure.accepts(values[i]));

        return false;
    }

    /**
     * Another name of allEntriesMatch.
     */
    public boolean forEachEntry(LongIntProcedure procedure) {
        return allEntriesMatch(procedure);
    }

    public boolean allEntriesMatch(LongIntProcedure procedure) {
        byte[] states = this.states;
        long[] keys = this.keys;
        int[] values = this.intValues;
        int i = keys.length;

        // Visits live slots from the highest index down; the first entry the procedure rejects
        // ends the visit with false, otherwise the result is true.
        do {
            if (i-- <= 0) {
                return true;
            }
        } while (states[i] != 1 || procedure.execute(keys[i], values[i]));

        return false;
    }

    public boolean retainEntries(LongIntProcedure procedure) {
        boolean modified = false;
        byte[] states = this.states;
        long[] keys = this.keys;
        int[] values = this.intValues;
        // beginBulkRemoval is paired with endBulkRemoval in the finally block, so the pairing
        // holds even if the procedure throws.
        this.beginBulkRemoval();

        try {
            int i = keys.length;

            while (true) {
                if (i-- <= 0) {
                    break;
                }

                // Entries the procedure rejects are removed; the result is true if at least one
                // was.
                if (states[i] == 1 && !procedure.execute(keys[i], values[i])) {
                    this.removeAt(i);
                    modified = true;
                }
            }
        } finally {
            this.endBulkRemoval(true);
        }

        return modified;
    }

    public void transformValues(IndexMapper mapFunction) {
        byte[] states = this.states;
        int[] values = this.intValues;
        int i = values.length;

        while (i-- > 0) {
            if (states[i] == 1) {
                // Only live slots are mapped; keys and states stay as they are.
                values[i] = mapFunction.mapIndex(values[i]);
            }
        }

    }

    public boolean increment(long key) {
        return this.addToValue(key, 1);
    }

    public boolean addToValue(long key, int amount) {
        int index = this.indexOf(key);
        // A missing key is not created; the map stays unchanged and the result is false.
        if (index < 0) {
            return false;
        }
        // Java int arithmetic wraps, so adding 1 to Integer.MAX_VALUE stores Integer.MIN_VALUE.
        this.intValues[index] += amount;
        return true;
    }

    public int putAndAdd(long key, int amount, int put_value) {
        boolean isNewMapping = true;
        int newValue = 0;
        int index = this.insertionIndex(key);
        // Example: with key k absent, putAndAdd(k, 5, 10) stores and returns 10; a second call
        // adds 5 and returns 15.
        if (index < 0) {
            index = -index - 1;
            newValue = this.intValues[index] += amount;
            isNewMapping = false;
        } else {
            newValue = this.intValues[index] = put_value;
        }

        // Same state handling as insert: afterInsert runs only for a key that was not present.
        byte previousState = this.states[index];
        this.keys[index] = key;
        this.states[index] = 1;
        if (isNewMapping) {
            this.afterInsert(previousState == 0);
        }

        return newValue;
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        // Stream layout is one byte, the entry count, then the entries; readExternal reads each
        // entry back as a long key followed by an int value.
        out.writeByte(0);
        out.writeInt(this._size);
        SerializingProcedure procedure = new SerializingProcedure(out);
        // When the procedure stops the scan, the exception it stored is thrown here.
        if (!this.allEntriesMatch(procedure)) {
            throw procedure.exception;
        }
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        in.readByte();
        int size = in.readInt();
        // Space for the incoming count is allocated first; each entry is then re-inserted with
        // put, so slot positions are rebuilt rather than read.
        this.allocateTable(size);

        while (size-- > 0) {
            long key = in.readLong();
            int val = in.readInt();
            this.put(key, val);
        }

    }

    @Override
    public String toString() {
        final StringBuilder buf = new StringBuilder("{");
        // EntryAppender writes every entry into buf between the braces.
        this.allEntriesMatch(new EntryAppender(this, buf));
        buf.append("}");
        return buf.toString();
    }
}
