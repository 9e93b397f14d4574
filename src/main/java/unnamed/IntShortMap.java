package unnamed;

/**
 * Int keys to short values: keys live in the IntKeySet elements array and values in a parallel
 * array at the same index (like SparseObjectArray).
 */
public class IntShortMap extends IntKeySet
{
    private short[] values;

    public IntShortMap( int initialCapacity )
    {
        super( initialCapacity );
        this.values = new short[initialCapacity];
    }

    @Override
    public boolean ensureCapacity( int minCapacity )
    {
        // Length taken before super grows elements, so only the old values are copied.
        int last = elements.length;
        if ( !super.ensureCapacity( minCapacity ) ) return false;
        short[] temp = this.values;
        this.values = new short[minCapacity];
        System.arraycopy( temp, 0, this.values, 0, last );
        return true;
    }

    public void put( int key, short value )
    {
        // Grows before the lookup so the index it gives stays valid for the write.
        growIfFull();
        int index = insertionIndex( key );
        // A negative index means the key is already there at -index - 1: only its value changes,
        // the size stays.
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

    public short valueAt( int index )
    {
        return this.values[index];
    }
}
