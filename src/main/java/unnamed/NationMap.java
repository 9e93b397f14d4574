package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Array;
import java.util.Arrays;

/**
 * A hash map from object keys to <code>int</code> values, using open addressing.
 *
 * @param <K> key type
 */
public class NationMap<K> extends SentinelKeys<K> implements Externalizable
{
	static final long serialVersionUID = 1L;

	private final KeyIntPredicate<K> keyView;
	/**
	 * Runs parallel to slots: values[i] belongs to the key in slots[i], so both arrays must always
	 * have the same length.
	 */
	protected transient int[] values;

	public NationMap()
	{
		super();

		keyView = new PutEntryProcedure(this);
	}

	public NationMap(int initialCapacity)
	{
		super(initialCapacity);

		keyView = new PutEntryProcedure(this);
	}

	public NationMap(int initialCapacity, float load_factor)
	{
		super(initialCapacity, load_factor);

		keyView = new PutEntryProcedure(this);
	}

	public NationMap(HashingStrategy<K> strategy)
	{
		super(strategy);

		keyView = new PutEntryProcedure(this);
	}

	public NationMap(int initialCapacity, HashingStrategy<K> strategy)
	{
		super(initialCapacity, strategy);

		keyView = new PutEntryProcedure(this);
	}

	public NationMap(int initialCapacity, float load_factor, HashingStrategy<K> strategy)
	{
		super(initialCapacity, load_factor, strategy);

		keyView = new PutEntryProcedure(this);
	}

	public KeyIterator2<K> createIterator()
	{
		return new KeyIterator2<K>(this);
	}

	@Override
	protected int allocate(int initialCapacity)
	{
		// Sizes values to the capacity the superclass chose, keeping it aligned with slots.
		int newCapacity = super.allocate(initialCapacity);

		values = new int[newCapacity];

		return newCapacity;
	}

	/**
	 * Returns the previous value, or 0 for a new key, so a stored 0 and an absent key look alike.
	 */
	public int put(K key, int value)
	{
		return insertAt(key, value, insertionIndex(key));
	}

	public int putIfAbsent(K key, int value)
	{
		int index = insertionIndex(key);

		// A negative index means the key already sits at slot -index - 1; its value is returned
		// and left unchanged.
		if (index < 0)
			return values[-index - 1];

		return insertAt(key, value, index);
	}

	private int insertAt(K key, int value, int index)
	{
		int previous_value = 0;

		boolean b_key_added = true;

		if (index < 0) // indicates an old value was replaced
		{
			index = -index - 1;

			previous_value = values[index];

			b_key_added = false;
		}

		// Whether the slot was FREE rather than REMOVED is kept so postInsert can tell a fresh
		// slot from a reused one.
		Object old = slots[index];

		slots[index] = key; // putting the key in

		values[index] = value;

		// Replacing a value for an existing key leaves the size alone, so postInsert runs only for
		// new keys.
		if (b_key_added)
			postInsert(old == FREE);

		return previous_value;
	}

	public void putAll(NationMap<K> map)
	{
		// Feeds every live entry of map to a procedure bound to this map.
		map.allEntriesMatch(new PutEntryProcedure(this));
	}

	@Override
	protected void rehash(int newCapacity)
	{
		// Reinserts only live keys into fresh arrays, dropping REMOVED markers; each value moves
		// with its key.
		int iOldCapacity = slots.length;

		Object oldKeys[] = slots;
		int oldVals[] = values; // this will always match oldKeys

		slots = new Object[newCapacity];
		Arrays.fill(slots, FREE);

		values = new int[newCapacity];

		for (int i = iOldCapacity; i-- > 0;)
		{
			if (oldKeys[i] == FREE || oldKeys[i] == REMOVED)
				continue;

			Object o = oldKeys[i];

			int index = insertionIndex((K)o); // only live keys reach this point

			// A negative index here means two old keys compared equal, which is passed to
			// reportKeyConflict.
			if (index < 0)
			{
				reportKeyConflict(slots[-index - 1], o);
			}

			slots[index] = o;
			values[index] = oldVals[i];
		}
	}

	public int get(K key)
	{
		int index = index(key); // searches for the key

		// Use containsKey to tell an absent key from one mapped to 0.
		return index < 0 ? 0 : values[index]; // returns value if key was found, default value otherwise
	}

	@Override
	public void clear() {
		super.clear();

		Object[] keys = slots;
		int[] vals = values;

		// Slots go back to FREE, the empty marker lookups test for.
		Arrays.fill(slots, 0, slots.length, FREE);
		Arrays.fill(values, 0, values.length, 0);
	}

	public int remove(K key)
	{
		int prev = 0;

		int index = index(key); // searches for the key

		if (index >= 0) // an occurrence was found
		{
			prev = values[index];

			removeAt(index);
		}

		return prev;
	}

	@Override
	public boolean equals(Object other)
	{
		// Sizes are compared first; with equal sizes, checking each entry of this map against that
		// map is enough.
		if (!(other instanceof NationMap))
			return false;

		NationMap<K> that = (NationMap<K>)other;

		if (that.size() != this.size()) return false;

		return allEntriesMatch(new EntryEqualityCheck(that));
	}

	@Override
	public NationMap<K> clone()
	{
		NationMap<K> result = (NationMap<K>)super.clone();

		// The clone gets its own values array, so changing its values does not touch this map.
		result.values = new int[values.length];

		System.arraycopy(values, 0, result.values, 0, result.values.length);

		return result;
	}

	@Override
	protected void removeAt(int index)
	{
		// The value is zeroed before the superclass marks the slot, so no stale value stays
		// behind.
		values[index] = 0;

		super.removeAt(index);
	}

	public int[] getValues()
	{
		// Length equals size(); order follows the slot array from the end, not insertion order.
		int[] vals = new int[size()];

		int[] values = this.values;
		Object[] keys = this.slots;

		for (int i = values.length, j = 0; i-- > 0;)
		{
			if (keys[i] != FREE && keys[i] != REMOVED)
				vals[j++] = values[i];
		}

		return vals;
	}

	public Object[] keys()
	{
		Object[] result = new Object[size()];

		Object[] keys = this.slots;

		for (int i = keys.length, j = 0; i-- > 0;)
		{
			if (keys[i] != FREE && keys[i] != REMOVED)
				result[j++] = keys[i];
		}

		return result;
	}


	public K[] copyKeysInto(K[] a)
	{
		int j = size();

		// A too-short array is replaced by a new one of the same component type; a longer one is
		// filled from index 0 and the rest left as is.
		if (a.length < j)
			a = (K[])Array.newInstance(a.getClass().getComponentType(), j);

		Object[] keys = this.slots;

		for (int i = keys.length, index = 0; i-- > 0;)
		{
			if (keys[i] != FREE && keys[i] != REMOVED)
				a[index++] = (K)keys[i];
		}

		return a;
	}

	/**
	 * Checks for the presence of <tt>value</tt> in the values of the map.
	 *
	 * @param value an <code>int</code> value
	 * @return a <code>boolean</code> value
	 */
	public boolean containsValue(int value)
	{
		Object[] keys = this.slots;
		int[] vals = this.values;

		for (int i = vals.length; i-- > 0;)
		{
			if ((keys[i] != FREE) && (keys[i] != REMOVED) && (value == vals[i]))
				return true;
		}

		return false;
	}

	/**
	 * Checks for the presence of <tt>key</tt> in the keys of the map.
	 *
	 * @param key the key to look for
	 * @return a <code>boolean</code> value
	 */
	public boolean containsKey(K key)
	{
		return contains(key);
	}

	public boolean keysMatch(Acceptor<K> acceptor)
	{
		return forEachElement(acceptor);
	}

	public boolean valuesMatch(IntFilter filter)
	{
		Object[] keys = this.slots;
		int[] values = this.values;

		for (int i = values.length; i-- > 0;)
		{
			if ((keys[i] != FREE) && (keys[i] != REMOVED) && !filter.accepts(values[i]))
				return false;
		}

		return true;
	}

	public boolean allEntriesMatch(KeyIntPredicate<K> predicate)
	{
		Object[] keys = this.slots;
		int[] values = this.values;

		for (int i = keys.length; i-- > 0;)
		{
			if ((keys[i] != FREE) && (keys[i] != REMOVED) && !predicate.accept((K)keys[i], values[i]))
				return false;
		}

		return true;
	}

	public boolean retainEntries(KeyIntPredicate<K> predicate)
	{
		boolean changed = false;

		Object[] keys = this.slots;
		int[] values = this.values;

		// Compaction is held off while removing inside the loop; the finally resumes it even if
		// the predicate throws.
		suspendCompaction();
		try
		{
			for (int i = keys.length; i-- > 0;)
			{
				if ((keys[i] != FREE) && (keys[i] != REMOVED) && !predicate.accept((K)keys[i], values[i]))
				{
					removeAt(i);

					changed = true;
				}
			}
		} finally
		{
			resumeCompaction(true);
		}

		return changed;
	}

	/**
	 * Transform the values in this map using <tt>indexMapper</tt>.
	 *
	 * @param indexMapper an <code>IndexMapper</code> value
	 */
	public void transformValues(IndexMapper indexMapper)
	{
		final Object[] keys = this.slots;
		final int[] values = this.values;

		for (int i = values.length; i-- > 0;)
			if ((keys[i] != null) && (keys[i] != REMOVED))
				values[i] = indexMapper.mapIndex(values[i]);
	}

	/**
	 * Increments the int mapped to this key by 1
	 *
	 * @param key the key
	 * @return true if a mapping for <tt>key</tt> exists
	 */
	public boolean increment(K key)
	{
		return addToValue(key, 1);
	}

	/**
	 * Adds <tt>amount</tt> to the int mapped to the key <tt>key</tt>.
	 *
	 * @param key the key
	 * @param amount an <code>int</code> value
	 * @return true if a mapping for the key <tt>key</tt> exists
	 */
	public boolean addToValue(K key, int amount)
	{
		int index = index(key);

		// An absent key is not inserted: false is returned and the map is unchanged. The addition
		// wraps on int overflow.
		if (index < 0)
			return false;

		values[index] += amount;

		return true;
	}

	/**
	 * Adjusts the value mapped to <tt>key</tt>.
	 *
	 * @param key the key
	 * @param adjust_amount the amount to adjust the value by.
	 * @param defaultValue the value to set if the key is not mapped.
	 * @return the new value of the mapping.
	 */
	public int adjustOrPut(K key, int adjust_amount, int defaultValue)
	{
		return adjustOrPutValue(key, adjust_amount, defaultValue);
	}

	/**
	 * The same as adjustOrPut, under the name some callers give it.
	 */
	public int put(K key, int adjust_amount, int defaultValue)
	{
		return adjustOrPutValue(key, adjust_amount, defaultValue);
	}

	private int adjustOrPutValue(K key, int adjust_amount, int defaultValue)
	{
		int index = insertionIndex(key);

		int new_value;

		boolean b_key_added = false;

		// An existing key gets adjust_amount added; a new key stores defaultValue without the
		// adjustment. With adjust 5 and default 1, the first call gives 1 and the second 6.
		if (index < 0)
		{
			index = -index - 1;

			new_value = (values[index] += adjust_amount);
		} else
		{
			b_key_added = true;

			values[index] = defaultValue;

			new_value = defaultValue;
		}

		Object old = slots[index];

		slots[index] = key; // add the key

		if (b_key_added)
			postInsert(old == FREE);

		return new_value;
	}

	/**
	 * Layout is version byte 0, the size int, then each key object followed by its int value.
	 */
	@Override
	public void writeExternal(ObjectOutput out) throws IOException
	{
		// VERSION
		out.writeByte(0);

		// SIZE
		out.writeInt(_size);

		SerializingProcedure write_proc = new SerializingProcedure(out);

		// A false result means write_proc stopped on a write failure, whose exception is rethrown
		// here.
		if (!allEntriesMatch(write_proc))
		{
			throw write_proc.error;
		}
	}

	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
		// VERSION
		in.readByte();

		// SIZE
		int size = in.readInt();

		// The table is sized for the incoming count before the entries are put.
		allocate(size);

		while (size-- > 0)
		{
			put((K)in.readObject(), in.readInt());
		}
	}


	@Override
	public String toString()
	{
		final StringBuilder buf = new StringBuilder("{");
		allEntriesMatch(new EntryAppender(this, buf));

		buf.append("}");

		return buf.toString();
	}
}
