/*
 * Maps short keys to objects by keeping a values array parallel to the inherited items key array,
 * so the key at items[i] owns values[i]. put, get and remove find slots through the inherited
 * insertionPoint and indexOf. ensureCapacity resizes values together with items, so both arrays
 * keep the same length.
 */
package unnamed;

import java.util.Iterator;

public class ShortObjectMap<T>
        extends
        ShortList2
        implements
        Iterable<T>
{
    
    /**
     * The slot at i belongs to items[i]. Slots at m_size and beyond are null after remove or
     * clear.
     */
    private T[] values;
    
    public ShortObjectMap()
    {
        this(10);
    }
    
    public ShortObjectMap(
            int i)
    {
        super(i);
        this.values = (T[]) new Object[i];
    }
    
    @Override
    public boolean ensureCapacity(
            int capacity)
    {
        // The length is read before super.ensureCapacity replaces items, because the old length is
        // what bounds the copy. If super returns false, values is left untouched.
        final int length = this.items.length;
        if( !super.ensureCapacity(capacity) )
        {
            return false;
        }
        final T[] oldValues = this.values;
        this.values = (T[]) new Object[capacity];
        System.arraycopy(oldValues, 0,
                this.values, 0, length);
        return true;
    }
    
    public void put(
            short key,
            T value)
    {
        this.grow();
        int index = this.
                insertionPoint(key);
        // A negative result encodes an existing key at -(index+1). For example, -3 means slot 2,
        // and only its value is replaced while the size stays the same.
        if( index < 0 )
        {
            index = (-index) - 1;
        } else
        {
            this.m_size += 1;
            this.items[index] = key;
        }
        this.values[index] = value;
    }
    
    public T remove(
            short key)
    {
        if( this.m_size == 0 )
        {
            return null;
        }
        final int index = this.indexOf(key);
        if( index < 0 )
        {
            return null;
        }
        final T removed = this.values[index];
        // The last entry moves into the hole, so entry order is not kept. For example, with size
        // 4, removing index 1 moves entry 3 to slot 1, clears slot 3, and leaves size 3.
        if( index < (this.m_size - 1) )
        {
            this.items[index] =
                    this.items[this.m_size - 1];
            this.values[index] =
                    this.values[this.m_size - 1];
            this.items[this.m_size - 1] = 0;
            this.values[this.m_size - 1] = null;
        } else
        {
            this.items[index] = 0;
            this.values[index] = null;
        }
        this.m_size -= 1;
        return removed;
    }
    
    @Override
    public void clear()
    {
        super.clear();
        final int length = this.values.length;
        // Every slot up to the array length is nulled, not only the first m_size, so no stale
        // object references remain.
        for( int i = 0; i < length; i++ )
        {
            this.values[i] = null;
        }
    }
    
    public T get(
            short key)
    {
        final int index = this.indexOf(key);
        if( index < 0 )
        {
            return null;
        }
        return this.values[index];
    }
    
    /**
     * Reads the slot directly, bounded only by the array length and not by m_size.
     */
    public final T getAt(
            int index)
    {
        return this.values[index];
    }
    
    @Override
    public final Iterator<T> iterator()
    {
        // Iterates over the whole values array, including the slots beyond m_size.
        return new ArrayIterator<T>(
                this.values, false);
    }
    
}
