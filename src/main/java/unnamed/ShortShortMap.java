package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Array;
import java.util.Arrays;

/**
 * Open-addressing map from short keys to short values. The values array runs parallel to the keys
 * and states arrays, and a slot is live only when its state is 1. A missing key reads as 0, so get
 * cannot tell a stored 0 from an absent key.
 */
public class ShortShortMap
	extends AbstractShortHashSet
	implements Externalizable
{
	static final long serialVersionUID = 1L;

	/**
	 * Bound to this map; copyTo hands it to the other map's entry scan.
	 */
	private ShortMatcher visitor = new ShortShortMapVisitor( this );

	/**
	 * the values of the map
	 */
	protected transient short[] values;

	/**
	 * Creates a new map with the default capacity and load factor.
	 */
	public ShortShortMap()
	{
		super();
	}

	/**
	 * Creates a new map with the given initial capacity.
	 *
	 * @param initialCapacity an <code>int</code> value
	 */
	public ShortShortMap( int initialCapacity )
	{
		super( initialCapacity );
	}

	/**
	 * Creates a new map with the given initial capacity and load factor.
	 *
	 * @param initialCapacity an <code>int</code> value
	 * @param loadFactor      a <code>float</code> value
	 */
	public ShortShortMap( int initialCapacity, float loadFactor )
	{
		super( initialCapacity, loadFactor );
	}

	/**
	 * Creates a new map with the default capacity and load factor.
	 * @param strategy used to compute hash codes and to compare keys.
	 */
	public ShortShortMap( HashingStrategy strategy )
	{
		super( strategy );
	}

	/**
	 * Creates a new map with the given initial capacity.
	 * @param initialCapacity an <code>int</code> value
	 * @param strategy used to compute hash codes and to compare keys.
	 */
	public ShortShortMap( int initialCapacity, HashingStrategy strategy )
	{
		super( initialCapacity, strategy );
	}

	/**
	 * Creates a new map with the given initial capacity and load factor.
	 *
	 * @param initialCapacity an <code>int</code> value
	 * @param loadFactor      a <code>float</code> value
	 * @param strategy used to compute hash codes and to compare keys.
	 */
	public ShortShortMap( int initialCapacity, float loadFactor, HashingStrategy strategy )
	{
		super( initialCapacity, loadFactor, strategy );
	}

	/** {@inheritDoc} */
	@Override
	public Object clone() {
		ShortShortMap m = (ShortShortMap) super.clone();
		// Without this copy the clone would share the values array with this map, and a put on
		// either would change both.
		m.values = this.values.clone();
		m.visitor = new ShortShortMapVisitor( m );
		return m;
	}

	public ShortShortIterator iterator() {
		return new ShortShortIterator( this );
	}

	/**
	 * Sets up the table and a value array of the chosen capacity.
	 *
	 * @param initialCapacity an <code>int</code> value
	 * @return the actual capacity chosen
	 */
	@Override
	protected int setUp( int initialCapacity )
	{
		int capacity = super.setUp( initialCapacity );
		// The values array is sized to the capacity the superclass chose, so one index addresses
		// the same slot in keys, states and values.
		values = new short[capacity];
		return capacity;
	}

	/**
	 * Inserts a key/value pair into the map.
	 *
	 * @param key a <code>short</code> value
	 * @param value a <code>short</code> value
	 * @return the previous value associated with <tt>key</tt>,
	 * or 0 if none was found.
	 */
	public short put( short key, short value )
	{
		// findInsertSlot returns -(i + 1) when the key already sits in slot i, and a free slot
		// index otherwise. insert decodes both cases.
		int index = findInsertSlot( key );
		return insert( key, value, index );
	}

	/**
	 * Inserts a key/value pair into the map if the specified key is not already
	 * associated with a value.
	 *
	 * @param key a <code>short</code> value
	 * @param value a <code>short</code> value
	 * @return the value already associated with <tt>key</tt>,
	 * or 0 if none was found.
	 */
	public short putIfAbsent( short key, short value )
	{
		int index = findInsertSlot( key );
		// When the key exists, its current value is returned and nothing is written.
		if( index < 0 )
			return values[-index - 1];
		return insert( key, value, index );
	}

	/**
	 * Inserts a key/value pair into the map at the given index.
	 * A negative index marks a slot that already holds the key.
	 *
	 * @param key a <code>short</code> value
	 * @param value a <code>short</code> value
	 * @param index an <code>int</code> value
	 * @return the previous value associated with <tt>key</tt>,
	 * or 0 if none was found.
	 */
	private short insert( short key, short value, int index )
	{
		short previous = 0;
		boolean isNewMapping = true;
		if( index < 0 )
		{
			index = -index - 1;
			previous = values[index];
			isNewMapping = false;
		}
		// Read before the slot is overwritten, so postInsertHook learns whether a never-used slot
		// (state 0) was consumed.
		byte oldState = states[index];

		keys[index] = key;
		states[index] = 1;
		values[index] = value;

		// Only new mappings go through the hook. Replacing a value leaves the entry count
		// unchanged.
		if( isNewMapping )
			postInsertHook( oldState == 0 );

		return previous;
	}

	/**
	 * Feeds every key/value mapping of <tt>other</tt> to this map's entry visitor.
	 *
	 * @param other a <tt>ShortShortMap</tt> value
	 */
	public void copyTo( ShortShortMap other )
	{
		other.allEntriesMatch( visitor );
	}

	@Override
	protected void rehash( int newCapacity )
	{
		// The old arrays are kept in locals because findInsertSlot probes the new keys and states
		// fields assigned below.
		int oldCapacity = keys.length;

		short oldKeys[] = keys;
		short oldVals[] = values;
		byte oldStates[] = states;

		keys = new short[newCapacity];
		values = new short[newCapacity];
		states = new byte[newCapacity];

		for( int i = oldCapacity; i-- > 0; )
		{
			// Only live slots are carried over, so slots in any other state disappear in the new
			// table. The keys are distinct, so each probe lands on a free slot.
			if( oldStates[i] == 1 )
			{
				int index = findInsertSlot( oldKeys[i] );
				keys[index] = oldKeys[i];
				values[index] = oldVals[i];
				states[index] = 1;
			}
		}
	}

	/**
	 * retrieves the value for <tt>key</tt>
	 *
	 * @param key a <code>short</code> value
	 * @return the value of <tt>key</tt> or 0 if no such mapping exists.
	 */
	public short get( short key )
	{
		int index = findSlot( key );
		// A missing key yields 0.
		return index < 0 ? 0 : values[index];
	}

	/** {@inheritDoc} */
	@Override
	public void clear() {
		super.clear();
		short[] keys = this.keys;
		short[] values = this.values;
		byte[] states = this.states;

		// All three arrays are zeroed in place, so the capacity is kept after clearing.
		Arrays.fill( this.keys, 0, this.keys.length, (short)0 );
		Arrays.fill( this.values, 0, this.values.length, (short)0 );
		Arrays.fill( this.states, 0, this.states.length, (byte)0 );
	}

	/**
	 * Deletes a key/value pair from the map.
	 *
	 * @param key a <code>short</code> value
	 * @return the removed value, or 0 if no binding for <tt>key</tt> existed
	 */
	public short remove( short key )
	{
		short prev = 0;
		int index = findSlot( key );
		if( index >= 0 )
		{
			prev = values[index];
			clearAt( index );
		}
		return prev;
	}

	@Override
	public boolean equals( Object other ) {
		if( !( other instanceof ShortShortMap ) )
		{
			return false;
		}
		final ShortShortMap that = (ShortShortMap) other;
		if( that.size() != this.size() )
		{
			return false;
		}
		// Sizes are compared first, so checking each entry of this map against that map decides
		// equality.
		return allEntriesMatch( new ShortIdMatcher( that ) );
	}

	@Override
	public int hashCode() {
		// The hash is built only from live entries, so capacity and slot layout do not affect it.
		HashProcedure hashProcedure = new HashProcedure( this );
		allEntriesMatch( hashProcedure );
		return hashProcedure.getHashCode();
	}

	@Override
	protected void clearAt( int index )
	{
		// The value is zeroed before the superclass releases the slot, so a freed slot never keeps
		// a stale value.
		values[index] = 0;
		super.clearAt( index );
	}

	/**
	 * returns the values of the map as an array.
	 *
	 * @return the values as a <code>short[]</code>
	 */
	public short[] getValues()
	{
		short[] vals = new short[size()];
		short[] v = values;
		byte[] states = this.states;

		// The loop fills from the highest slot down, so the order follows table layout, not
		// insertion. The result length is size().
		for( int i = v.length, j = 0; i-- > 0; )
			if( states[i] == 1 )
				vals[j++] = v[i];
		return vals;
	}

	/**
	 * @return the keys of the map as a <code>short[]</code>
	 */
	public short[] keys()
	{
		short[] keys = new short[size()];
		short[] k = this.keys;
		byte[] states = this.states;

		for( int i = k.length, j = 0; i-- > 0; )
			if( states[i] == 1 )
				keys[j++] = k[i];
		return keys;
	}

	/**
	 * fills the argument array with the keys of the map,
	 * allocating a new array if it is too small.
	 *
	 * @param dest a <code>short[]</code> value
	 * @return the filled array
	 */
	public short[] toArray( short[] dest )
	{
		int size = size();
		// A new array is made only when dest is too small. In a larger dest, the elements after
		// the last key are left as they were.
		if( dest.length < size )
		{
			dest = (short[]) Array.newInstance( dest.getClass().getComponentType(), size );
		}

		short[] k = keys;
		byte[] states = this.states;

		for( int i = k.length, j = 0; i-- > 0; )
			if( states[i] == 1 )
				dest[j++] = k[i];

		return dest;
	}


	/**
	 * checks for the presence of <tt>val</tt> in the values of the map.
	 *
	 * @param val a <code>short</code> value
	 * @return a <code>boolean</code> value
	 */
	public boolean containsValue( short val )
	{
		byte[] states = this.states;
		short[] vals = this.values;

		// This is a linear scan over every slot, and only live slots count.
		for( int i = vals.length; i-- > 0; )
			if( states[i] == 1 && val == vals[i] )
				return true;
		return false;
	}

	/**
	 * checks for the present of <tt>key</tt> in the keys of the map.
	 *
	 * @param key a <code>short</code> value
	 * @return a <code>boolean</code> value
	 */
	public boolean containsKey( short key )
	{
		return contains( key );
	}

	/**
	 * checks for each key in the map, whether the given ShortFilter likes it.
	 * @param filter a ShortFilter value
	 * @return a boolean value
	 */
	public boolean containsAllMatching( ShortFilter filter )
	{
		return allKeysAccepted( filter );
	}

	/**
	 * checks each value in the map to the predicate in turn
	 * until one fails or the end of the map is reached.
	 *
	 * @param procedure a <code>ShortFilter</code> value
	 * @return false if the loop over the values terminated because
	 * the procedure yielded a negative result
	 */
	public boolean allValuesMatch( ShortFilter procedure )
	{
		byte[] states = this.states;
		short[] values = this.values;

		for( int i = values.length; i-- > 0; )
		{
			if( states[i] == 1 && !procedure.accepts( values[i] ) )
			{
				return false;
			}
		}
		return true;
	}


	/**
	 * checks each key, value mapping in the map to the predicate in turn
	 * until one fails or the end of the map is reached.
	 *
	 * @param matcher a <code>ShortMatcher</code> value
	 * @return false if the loop over the values terminated because
	 * the procedure yielded a negative result
	 */
	public boolean allEntriesMatch( ShortMatcher matcher )
	{
		byte[] states = this.states;
		short[] keys = this.keys;
		short[] values = this.values;

		for( int i = keys.length; i-- > 0; )
		{
			if( states[i] == 1 && !matcher.matches( keys[i], values[i] ) )
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * checks each key/value mapping in the map to the predicate in turn
	 * and removes those that fail.  Note that the map is updated in place,
	 * iterating over it is not supported while this method is executing.
	 *
	 * @param matcher a <code>ShortMatcher</code> value
	 * @return true if any mapping was removed
	 */
	public boolean retainEntries( ShortMatcher matcher )
	{
		boolean retval = false;
		byte[] states = this.states;
		short[] keys = this.keys;
		short[] values = this.values;

		// Auto-compaction is off during the scan so removals do not restructure the table under
		// the loop. The finally block turns it back on even if the matcher throws.
		tempDisableAutoCompaction();
		try
		{
			for( int i = keys.length; i-- > 0; )
			{
				if( states[i] == 1 && !matcher.matches( keys[i], values[i] ) )
				{
					retval = true;
					clearAt( i );
				}
			}
		}
		finally
		{
			reenableAutoCompaction( true );
		}
		return retval;
	}

	/**
	 * Transform the values in this map using <tt>function</tt>.
	 *
	 * @param function a <code>ShortUnaryOp</code> value
	 */
	public void transformValues( ShortUnaryOp function )
	{
		byte[] states = this.states;
		short[] values = this.values;
		for( int i = values.length; i-- > 0; )
		{
			if( states[i] == 1 )
			{
				values[i] = function.apply( values[i] );
			}
		}
	}


	/**
	 * increments the primitive value mapped to key by 1.
	 *
	 * @param key a <code>short</code> value
	 * @return true if a mapping existed for this key
	 */
	public boolean increment( short key )
	{
		return adjustValue( key, (short) 1 );
	}

	/**
	 * adjusts the primitive value mapped to the key.
	 *
	 * @param key a <code>short</code> value
	 * @param amount a <code>short</code> value
	 * @return true if a mapping existed for this key
	 */
	public boolean adjustValue( short key, short amount )
	{
		int index = findSlot( key );
		if( index < 0 )
		{
			return false;
		}
		else
		{
			// This is short arithmetic and wraps: a value of 32767 incremented by 1 becomes
			// -32768. A missing key is not inserted.
			values[index] += amount;
			return true;
		}
	}

	/**
	 * Adjusts the primitive value mapped to key if it exists. Otherwise, "put"
	 * putAmount into the map.
	 *
	 * @param key the key of the value to increment
	 * @param adjustAmount the amount to adjust the value by.
	 * @param putAmount the value put into the map if the key is not present
	 *
	 * @return the new value.
	 */
	public short adjustOrPutValue( final short key, final short adjustAmount, final short putAmount )
	{
		// An existing value is adjusted by adjustAmount. A missing key gets putAmount alone, not
		// putAmount plus adjustAmount.
		int index = findInsertSlot( key );
		boolean isNewMapping;
		short newValue;

		if( index < 0 )
		{
			index = -index - 1;
			newValue = ( values[index] += adjustAmount );
			isNewMapping = false;
		}
		else
		{
			newValue = ( values[index] = putAmount );
			isNewMapping = true;
		}

		// The state is read before it is set to 1, so the hook sees whether a never-used slot was
		// taken.
		byte previousState = states[index];

		keys[index] = key;
		states[index] = 1;

		if( isNewMapping )
			postInsertHook( previousState == 0 );

		return newValue;
	}

	/**
	 * Saves the state of this object in the stream.
	 *
	 * @param stream the ObjectOutput
	 * @throws IOException if an error occurs
	 */
	@Override
	public void writeExternal( ObjectOutput stream )
		throws IOException
	{
		// VERSION
		stream.writeByte( 0 );

		// NUMBER OF ENTRIES
		stream.writeInt( _size );

		// ENTRIES
		SerializingProcedure writeProcedure = new SerializingProcedure( stream );
		// The procedure stops the scan when a write fails and keeps that IOException, which is
		// rethrown here.
		if( !allEntriesMatch( writeProcedure ) )
		{
			throw writeProcedure.exception;
		}
	}

	/**
	 * Reads the state of this object from the stream.
	 *
	 * @param stream the ObjectInput
	 * @throws IOException if an error occurs
	 */
	@Override
	public void readExternal( ObjectInput stream )
		throws IOException
	{
		// VERSION
		stream.readByte();

		// NUMBER OF ENTRIES
		int size = stream.readInt();
		// The table is sized for the stored entry count before the puts. The leading format byte
		// is read and ignored.
		setUp( size );

		// ENTRIES
		while( size-- > 0 )
		{
			short key = stream.readShort();
			short val = stream.readShort();
			put( key, val );
		}
	}

	@Override
	public String toString()
	{
		// Entries appear in slot order, from the highest slot down.
		final StringBuilder buf = new StringBuilder( "{" );
		allEntriesMatch( new EntryStringAppender( this, buf ) );
		buf.append( "}" );
		return buf.toString();
	}
}
