/*
 * Maps int keys to long values. The IntKeySet base keeps the keys in elements, and the values sit
 * in a parallel array at the same slots. Growing and compacting resize both arrays so their
 * positions stay aligned. A missing key reads and removes as 0, so a stored 0 cannot be told apart
 * from absence.
 */
package unnamed;

public class IntLongMap extends IntKeySet
{
    private long[] values;

    public IntLongMap()
    {
        this(10);
    }

    public IntLongMap(final int initialCapacity)
    {
        super(initialCapacity);
        this.values = new long[initialCapacity];
    }

    @Override
    public boolean ensureCapacity(final int capacity)
    {
        // The old length is taken before the base grows elements, so the copy below moves only the
        // slots that existed before.
        final int oldCapacity = this.elements.length;
        if (!super.ensureCapacity(capacity))
        {
            return false;
        }
        final long[] oldValues = this.values;
        this.values = new long[capacity];
        System.arraycopy(oldValues, 0, this.values, 0, oldCapacity);
        return true;
    }

    public void put(final int index, final long value)
    {
        this.growIfFull();
        int pos = this.insertionIndex(index);
        // A negative result means the key is already present at slot -pos - 1 (for example -3
        // means slot 2), so its value is overwritten and the size stays the same.
        if (pos < 0)
        {
            pos = -pos - 1;
        }
        else
        {
            ++this.m_size;
            this.elements[pos] = index;
        }
        this.values[pos] = value;
    }

    public long remove(final int elementToRemove)
    {
        if (this.m_size == 0)
        {
            return 0L;
        }
        final int index = this.index(elementToRemove);
        if (index < 0)
        {
            return 0L;
        }
        final long value = this.values[index];
        // The last key and value fill the freed slot, so occupied slots stay packed from 0 to size
        // - 1.
        this.elements[index] = this.elements[this.m_size - 1];
        this.values[index] = this.values[this.m_size - 1];
        --this.m_size;
        return value;
    }

    public long get(final int id)
    {
        final int index = this.index(id);
        if (index < 0)
        {
            return 0L;
        }
        return this.values[index];
    }

    public long valueAt(final int k)
    {
        return this.values[k];
    }

    @Override
    public void compact()
    {
        super.compact();
        final long[] old = this.values;
        this.values = new long[this.m_size];
        System.arraycopy(old, 0, this.values, 0, this.m_size);
    }
}
