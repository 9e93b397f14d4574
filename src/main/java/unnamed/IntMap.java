package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Array;
import java.util.Arrays;

/**
 * An open addressed Map implementation for int keys and Object values.
 *
 * @param <V> The value type stored in the map
 */
public class IntMap<V> extends IndexedArray implements Externalizable {

	static final long serialVersionUID = 1L;

	/**
	 * Adapter bound to the map instance that created it.
	 */
	private final IndexedVisitor<V> equalityChecker = new MapPutAdapter(this);

	/**
	 * the values of the map
	 */
	protected transient V[] values;

	/**
	 * Creates a new <code>IntMap</code> instance with the default
	 * capacity and load factor.
	 */
	public IntMap() {
		super();
	}

	/**
	 * Creates a new <code>IntMap</code> instance with the given
	 * initial capacity and the default load factor.
	 *
	 * @param initialCapacity an <code>int</code> value
	 */
	public IntMap(int initialCapacity) {
		super(initialCapacity);
	}

	/**
	 * Creates a new <code>IntMap</code> instance with the given
	 * initial capacity and the specified load factor.
	 *
	 * @param initialCapacity an <code>int</code> value
	 * @param loadFactor      a <code>float</code> value
	 */
	public IntMap(int initialCapacity, float loadFactor) {
		super(initialCapacity, loadFactor);
	}

	/**
	 * Creates a new <code>IntMap</code> with the default capacity and load factor
	 * using a provided {@code HashingStrategy} for hashing.
	 *
	 * @param hash The {@code HashingStrategy} used for hashing
	 */
	public IntMap(IntMapper hash) {
		super(hash);
	}

	/**
	 * Creates a new <code>IntMap</code> with the given initial capacity
	 * and the default load factor using a provided {@code HashingStrategy}
	 *
	 * @param initialCapacity an <code>int</code> value
	 * @param hash            A provided {@code HashingStrategy}
	 */
	public IntMap(int initialCapacity, IntMapper hash) {
		super(initialCapacity, hash);
	}

	/**
	 * Creates a new <code>IntMap</code> with the given initial capacity
	 * and the specified load factor using a provided {@code HashingStrategy}
	 *
	 * @param initialCapacity an <code>int</code> value
	 * @param loadFactor      a <code>float</code> value
	 * @param hash            A provided {@code HashingStrategy}
	 */
	public IntMap(int initialCapacity, float loadFactor, IntMapper hash) {
		super(initialCapacity, loadFactor, hash);
	}

	@Override
	public IntMap<V> clone() {
		// The super clone shares arrays, so values needs its own copy; the stored objects
		// themselves stay shared.
		IntMap<V> clone = (IntMap<V>) super.clone();
		clone.values = values.clone();
		return clone;
	}

	public MapEntry<V> valueCollection() {
		return new MapEntry<>(this);
	}

	public MapEntry<V> entryIterator() {
		return new MapEntry<>(this);
	}

	/** Another name of entryIterator. */
	public MapEntry<V> iterator() {
		return this.entryIterator();
	}

	/** Another name of valueCollection. */
	public MapEntry<V> entries() {
		return this.valueCollection();
	}

	/** Another name of valueCollection. */
	public MapEntry<V> values() {
		return this.valueCollection();
	}

	/**
	 * Same as allEntriesMatch, for visitors of any supertype of the values.
	 */
	@SuppressWarnings("unchecked")
	public boolean forEachEntry(IndexedVisitor<? super V> procedure) {
		return allEntriesMatch((IndexedVisitor<V>) procedure);
	}

	/**
	 * Same as forEachValue, for acceptors of the values (MapInitializer hands its definitions on so).
	 */
	@SuppressWarnings("unchecked")
	public boolean forEachEntry(Acceptor<? super V> procedure) {
		return forEachValue((Acceptor<V>) procedure);
	}

	/**
	 * initializes the values array
	 *
	 * @param initialCapacity an <code>int</code> value
	 * @return an <code>int</code> value
	 */
	@Override
	protected int allocate(int initialCapacity) {
		// The base class sizes the key and state arrays; values must match that capacity slot for
		// slot.
		int capacity = super.allocate(initialCapacity);
		values = (V[]) new Object[capacity];
		return capacity;
	}


	/**
	 * Inserts a key/value pair into the map.
	 *
	 * @param key   an <code>int</code> value
	 * @param value an <code>Object</code> value
	 * @return the previous value associated with <tt>key</tt>,
	 * or null if none was found.
	 */
	public V put(int key, V value) {
		// insertionIndex returns -(slot + 1) when the key is already present, otherwise a free
		// slot.
		int index = insertionIndex(key);
		return insertAt(key, value, index);
	}

	/**
	 * Inserts a key/value pair into the map if the specified
	 * key is not already associated with a value.
	 *
	 * @param key   an <code>int</code> value
	 * @param value an <code>Object</code> value
	 * @return the previous value associated with <tt>key</tt>,
	 * or null if none was found.
	 */
	public V putIfAbsent(int key, V value) {
		int index = insertionIndex(key);
		if (index < 0) {
			// Key present: return its current value and leave the map unchanged.
			return values[-index - 1];
		}
		return insertAt(key, value, index);
	}

	private V insertAt(int key, V value, int index) {
		V previous = null;
		boolean isNewMapping = true;
		// a negative index marks a slot that already holds the key
		if (index < 0) {
			index = -index - 1;
			previous = values[index];
			isNewMapping = false;
		}
		// Read the state before overwriting it, because the hook needs to know whether the slot
		// was never used (state 0).
		byte previousState = this.states[index];
		this.keys[index] = key;
		this.states[index] = (byte) 1;
		values[index] = value;

		// Overwriting an existing key does not change the size, so the hook runs only for new
		// keys.
		if (isNewMapping) {
			postInsertHook(previousState == (byte) 0);
		}
		return previous;
	}

	/**
	 * Copies the key/value mappings in a given map to this map.
	 * If this map already has a mapping for a key in the given
	 * map, the new value overwrites the current one.
	 *
	 * @param map a <code>IntMap</code> value
	 */
	@SuppressWarnings({"unchecked"})
	public void putAll(IntMap<V> map) {
		// Visits every entry of the given map with this map's adapter; later duplicates overwrite
		// earlier ones.
		map.allEntriesMatch(new MapPutAdapter(this));
	}

	/**
	 * rehashes the map to the new capacity.
	 *
	 * @param newCapacity an <code>int</code> value
	 */
	@Override
	protected void rehash(int newCapacity) {
		int oldCapacity = this.keys.length;
		int oldKeys[] = this.keys;
		V oldVals[] = values;
		byte oldStates[] = this.states;

		// Fresh arrays drop every non-full slot, so only state 1 entries are carried over.
		// insertionIndex then probes the new arrays.
		this.keys = new int[newCapacity];
		values = (V[]) new Object[newCapacity];

		this.states = new byte[newCapacity];
		for (int i = oldCapacity; i-- > 0; ) {
			if (oldStates[i] == 1) {
				int o = oldKeys[i];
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
	 * @param key an <code>int</code> value
	 * @return the value of <tt>key</tt> or null if no such mapping exists.
	 */
	public V get(int key) {
		// index is negative when the key is absent. A null result cannot distinguish "absent" from
		// "mapped to null"; use containsKey for that.
		int index = index(key);
		V value = null;
		if (index >= 0) {
			value = values[index];
		}
		return value;
	}

	/**
	 * Empties the map.
	 */
	@Override
	public void clear() {
		super.clear();
		int keys[] = this.keys;
		V vals[] = values;
		byte states[] = this.states;

		// Every slot returns to state 0, so later inserts see never-used slots.
		Arrays.fill(this.keys, 0, this.keys.length, 0);

		Arrays.fill(values, 0, values.length, null);
		Arrays.fill(this.states, 0, this.states.length, (byte) 0);
	}

	/**
	 * Deletes a key/value pair from the map.
	 *
	 * @param key an <code>int</code> value
	 * @return an <code>Object</code> value
	 */
	public V remove(int key) {
		V prev = null;
		int index = index(key);
		if (index >= 0) {
			prev = values[index];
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
		if (!(other instanceof IntMap)) {
			return false;
		}
		IntMap that = (IntMap) other;
		// With equal sizes, checking that every entry here matches in the other map is enough.
		if (that.size() != this.size()) {
			return false;
		}
		return allEntriesMatch(new ListValueMatcher(that));
	}

	@Override
	public int hashCode() {
		EntryHashAccumulator hashProcedure = new EntryHashAccumulator(this);
		allEntriesMatch(hashProcedure);
		return hashProcedure.getHash();
	}

	@Override
	protected void removeAt(int index) {
		// Drop the value reference so the array does not keep it reachable after removal.
		values[index] = null;
		super.removeAt(index);
	}

	/**
	 * returns the values of the map as an array
	 *
	 * @return an <code>Object[]</code> value
	 */
	public Object[] getValues() {
		Object vals[] = new Object[size()];
		V v[] = values;
		byte states[] = this.states;

		// Slots are walked from the top down, so the order follows slot positions, not insertion
		// order.
		for (int i = v.length, j = 0; i-- > 0; ) {
			if (states[i] == 1) {
				vals[j++] = v[i];
			}
		}
		return vals;
	}

	/**
	 * returns a new array containing the values in the map.
	 *
	 * @param dest an <code>Object[]</code> value
	 * @return an <code>Object[]</code> value
	 */
	public <T> T[] toArray(T dest[]) {

		// A too-small array is replaced by a new one of the same component type. A larger one
		// keeps its elements past the size unchanged.
		if (dest.length < _size) {
			dest = (T[]) Array.newInstance(
					dest.getClass().getComponentType(), _size);
		}

		V v[] = values;
		byte states[] = this.states;

		for (int i = v.length, j = 0; i-- > 0; ) {
			if (states[i] == 1) {
				dest[j++] = (T) v[i];
			}
		}
		return dest;
	}

	/**
	 * Returns a list of the keys in the map.
	 *
	 * @return a <code>int[]</code> value
	 */
	public int[] keys() {
		int keys[] = new int[size()];
		int k[] = this.keys;
		byte states[] = this.states;

		for (int i = k.length, j = 0; i-- > 0; ) {
			if (states[i] == 1) {
				keys[j++] = k[i];
			}
		}
		return keys;
	}

	/**
	 * copies the keys of the map into the array argument.
	 *
	 * @param dest an <code>int[]</code> value
	 * @return an <code>int[]</code> value
	 */
	public int[] keysToArray(int[] dest) {
		int j = 0, size = size();
		// Grows dest only when it is too short; extra trailing elements are left as they were.
		if (dest.length < size) {
			dest = (int[]) java.lang.reflect.Array.newInstance(
					dest.getClass().getComponentType(), size);
		}
		int k[] = this.keys;
		byte states[] = this.states;

		for (int i = k.length; i-- > 0; ) {
			if (states[i] == 1) {
				dest[j++] = k[i];
			}
		}
		return dest;
	}

	/**
	 * checks for the presence of <tt>val</tt> in the values of the map.
	 *
	 * @param val an <code>Object</code> value
	 * @return a <code>boolean</code> value
	 */
	public boolean containsValue(V val) {
		byte states[] = this.states;
		V[] vals = values;

		// special case null values so that we don't have to
		// perform null checks before every call to Object.equals() below
		if (null == val) {
			for (int i = vals.length; i-- > 0; ) {
				if (states[i] == 1 && val == vals[i]) {
					return true;
				}
			}
		} else {
			for (int i = vals.length; i-- > 0; ) {
				if (states[i] == 1 &&
						(val == vals[i] || val.equals(vals[i]))) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * checks for the present of <tt>key</tt> in the keys of the map.
	 *
	 * @param key an <code>int</code> value
	 * @return a <code>boolean</code> value
	 */
	public boolean containsKey(int key) {
		return contains(key);
	}

	/**
	 * executes <tt>procedure</tt> for each key in the map.
	 *
	 * @param procedure an <code>IntFilter</code> value
	 * @return false if the loop over the keys terminated because
	 * the procedure returned false for some key.
	 */
	public boolean forEachKey(IntFilter procedure) {
		return forEach(procedure);
	}

	/**
	 * executes <tt>procedure</tt> for each value in the map.
	 *
	 * @param procedure an <code>Acceptor</code> value
	 * @return false if the loop over the values terminated because
	 * the procedure returned false for some value.
	 */
	public boolean allValuesMatch(Acceptor<V> procedure) {
		byte states[] = this.states;
		Object values[] = this.values;
		for (int i = values.length; i-- > 0; ) {
			// Stops at the first value the procedure rejects.
			if (states[i] == 1 && !procedure.accept((V) values[i])) {
				return false;
			}
		}
		return true;
	}

	/** Another name of allValuesMatch. */
	public boolean visitValues(Acceptor<V> procedure) {
		return this.allValuesMatch(procedure);
	}

	/** Another name of allValuesMatch. */
	public boolean forEachValue(Acceptor<V> procedure) {
		return this.allValuesMatch(procedure);
	}

	/**
	 * True when the procedure accepts at least one value; stops at the first one it accepts.
	 */
	public boolean anyMatches(Acceptor<V> procedure) {
		byte states[] = this.states;
		Object values[] = this.values;
		for (int i = values.length; i-- > 0; ) {
			if (states[i] == 1 && procedure.accept((V) values[i])) {
				return true;
			}
		}
		return false;
	}

	/** Another name of anyMatches. */
	public boolean anyMatch(Acceptor<V> procedure) {
		return this.anyMatches(procedure);
	}

	/**
	 * executes <tt>procedure</tt> for each key/value entry in the
	 * map.
	 *
	 * @param procedure an <code>IndexedVisitor</code> value
	 * @return false if the loop over the entries terminated because
	 * the procedure returned false for some entry.
	 */
	public boolean allEntriesMatch(IndexedVisitor<V> procedure) {
		byte states[] = this.states;
		int keys[] = this.keys;
		Object values[] = this.values;
		for (int i = keys.length; i-- > 0; ) {
			// Stops at the first entry the procedure rejects; the return value tells whether all
			// were visited.
			if (states[i] == 1 && !procedure.visit(keys[i], (V) values[i])) {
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
	public boolean removeIf(IndexedVisitor<V> procedure) {
		boolean modified = false;
		byte states[] = this.states;
		int keys[] = this.keys;
		Object values[] = this.values;

		// Temporarily disable compaction while removing during iteration
		pauseCompaction();
		try {
			for (int i = keys.length; i-- > 0; ) {
				// Entries are kept when the procedure returns true and removed when it returns
				// false.
				if (states[i] == 1 && !procedure.visit(keys[i], (V) values[i])) {
					modified = true;
					removeAt(i);
				}
			}
		} finally {
			// Runs in finally so compaction resumes even if the procedure throws.
			resumeCompaction(true);
		}
		return modified;
	}

	/**
	 * Transform the values in this map using <tt>function</tt>.
	 *
	 * @param function an <code>ObjectFunction</code> value
	 */
	public void replaceAll(ObjectFunction<V, V> function) {
		byte[] states = this.states;
		Object[] values = this.values;

		for (int i = values.length; i-- > 0; ) {
			if (states[i] == 1) {
				// Values are replaced in place; keys and slot positions do not change.
				values[i] = function.execute((V) values[i]);
			}
		}
	}


	/**
	 * writes the map to the passed object output
	 */
	@Override
	public void writeExternal(ObjectOutput out) throws IOException {
		// VERSION
		out.writeByte(0);

		// NUMBER OF ENTRIES
		out.writeInt(_size);

		// The wire format is a version byte, the entry count, then each key and value.
		SerializingProcedure procedure = new SerializingProcedure(out);
		if (!allEntriesMatch(procedure)) {
			// The procedure stops on a write failure and keeps the exception; it is rethrown here.
			throw procedure.error;

		}
	}

	/**
	 * Reads the map from the passed object input
	 */
	@Override
	public void readExternal(ObjectInput in)
			throws IOException, ClassNotFoundException {
		// VERSION
		in.readByte();

		// NUMBER OF ENTRIES
		int size = in.readInt();
		// Size the arrays for the stored count before inserting, so the reads do not trigger
		// repeated rehashes.
		allocate(size);

		// (POSSIBLY) ENTRIES
		while (size-- > 0) {
			// Entries arrive as an int key followed by its value object.
			put(in.readInt(), (V) in.readObject());
		}
	}

	@Override
	public String toString() {
		final StringBuilder buf = new StringBuilder("{");
		allEntriesMatch(new KeyValueAppender3(this, buf));

		buf.append("}");
		return buf.toString();
	}
}
