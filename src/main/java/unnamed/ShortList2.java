package unnamed;

public abstract class ShortList2
{

	protected short[] items;
	protected int     m_size;

	public ShortList2( int capacity )
	{
		items = new short[capacity];
		m_size = 0;
	}

	/**
	 * Ensures that the capacity is at least equal to a specified minimum.
	 * If the current capacity is less than the specified value, the current capacity
	 * is increased to at least the specified value.
	 * @param size The requested minimum capacity.
	 * @return A boolean indicating if the collection's capacity was increased.
	 */
	public boolean ensureCapacity( int size ) {
		if( size > items.length ) {
			short[] oldItems = items;
			// The new array is exactly the requested size, not rounded up.
			items = new short[size];
			// Copies the whole old array, including slots past m_size.
			System.arraycopy( oldItems, 0, items, 0, oldItems.length );
			return true;
		}
		return false;
	}

	protected final int indexOf( final short item ) {
		// Searches from the end, so with duplicates the last match is returned.
		int index = m_size - 1;
		while( index >= 0 ) {
			if( item == items[index] ) {
				return index;
			}
			--index;
		}
		return -1;
	}

	/**
	 * Returns -(index+1) when present (index 2 gives -3); otherwise m_size, the append position.
	 */
	protected final int insertionPoint( final short number ) {
		int index = m_size - 1;
		while( index >= 0 ) {
			if( number == items[index] ) {
				return -index - 1;
			}
			--index;
		}
		return m_size;
	}

	protected final void grow() {
		if( m_size == items.length ) {
			// A zero-length array grows to one slot; otherwise the capacity doubles.
			ensureCapacity( Math.max( 1, items.length * 2 ) );
		}
	}

	public final boolean contains( final short item ) {
		return indexOf( item ) != -1;
	}

	public final void reset() {
		// Only the size resets; stale values stay in the array.
		m_size = 0;
	}

	public void clear() {
		m_size = 0;
	}

	public final int size() {
		return m_size;
	}

	/**
	 * Not checked against m_size, so indexes in [m_size, capacity) return stale data.
	 */
	public final short get( int psIndex ) {
		return items[psIndex];
	}

}
