/*
 * Maps int keys to objects by pairing the key storage inherited from IntKeySet with a values array
 * that shares each slot index. The first m_size slots hold live entries, and every method that
 * resizes or moves keys moves values in step.
 */
package unnamed;

import java.util.Iterator;

public class SparseObjectArray<T> extends IntKeySet implements Iterable<T>
{
    private T[] values;

    public SparseObjectArray()
    {
        this( 10 );
    }

    public SparseObjectArray( int initialCapacity )
    {
        super( initialCapacity );
        this.values = (T[]) new Object[initialCapacity];
    }

    @Override
    public boolean ensureCapacity( int minCapacity )
    {
        // Read before super grows elements, so only the old slots are copied; if super declines,
        // values is left as it was.
        int last = elements.length;
        if ( !super.ensureCapacity( minCapacity ) ) return false;
        T[] temp = this.values;
        this.values = (T[]) new Object[minCapacity];
        System.arraycopy( temp, 0, this.values, 0, last );
        return true;
    }

    public void put( int key, T value )
    {
        growIfFull();
        int index = insertionIndex( key );
        // A negative index marks a key already stored at slot -index-1, so only its value is
        // replaced; for example, -3 means slot 2, with the size unchanged.
        if ( index < 0 )
        {
            index = -index - 1;
        }
        else
        {
            m_size++;
            this.elements[index] = key;
        }
        this.values[index] = value;
    }

    /**
     * The object stored is set to null,
     * The old object is returned or null if the element did not exist.
     */
    public T remove( int key )
    {
        if ( m_size == 0 ) return null;
        int index = index( key );
        if ( index < 0 ) return null;
        Object old = this.values[index];
        // Removing from the middle moves the last entry into the freed slot to keep entries
        // packed, which changes that entry's valueAt position. For example, with size 3, removing
        // slot 0 moves slot 2 to 0 and clears slot 2.
        if ( index < m_size - 1 )
        {
            elements[index] = elements[m_size - 1];
            values[index] = values[m_size - 1];
            elements[m_size - 1] = 0;
            values[m_size - 1] = null;
        }
        else
        {
            elements[index] = 0;
            values[index] = null;
        }
        m_size--;
        return (T) old;
    }

    @Override
    public void clear()
    {
        super.clear();
        for ( int index = 0, len = values.length; index < len; index++ )
            values[index] = null;
    }

    public T get( int key )
    {
        int index = index( key );
        if ( index < 0 ) return null;
        return this.values[index];
    }

    public T valueAt( int index )
    {
        return this.values[index];
    }

    @Override
    public Iterator<T> iterator()
    {
        return new ArrayIterator<>( this.values, false );
    }

    /**
     * Compact arrays
     */
    @Override
    public void compact()
    {
        super.compact();

        T[] temp = this.values;
        // Trims values to exactly m_size slots, keeping the live entries in order.
        this.values = (T[]) new Object[this.m_size];
        System.arraycopy( temp, 0, this.values, 0, this.m_size );
    }
}
