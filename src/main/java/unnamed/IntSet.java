package unnamed;

import java.util.Arrays;

/**
 * A set of ints (CompanionLookup keeps the ids of the companion templates in one): each value is
 * held once, whatever the number of times it is added.
 */
public class IntSet
{
    private int[] values = new int[8];
    private int size;

    /**
     * Adds the value; false when it was already there.
     */
    public boolean add(final int value)
    {
        // A linear scan keeps each value once; add and contains cost grows with size.
        if (this.contains(value))
        {
            return false;
        }
        if (this.size == this.values.length)
        {
            // The length starts at 8 and only doubles, so it never reaches 0 and doubling always
            // adds room.
            this.values = Arrays.copyOf(this.values, this.size * 2);
        }
        this.values[this.size++] = value;
        return true;
    }

    public boolean contains(final int value)
    {
        for (int i = 0; i < this.size; i++)
        {
            if (this.values[i] == value)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the value; false when it was not there.
     */
    public boolean remove(final int value)
    {
        for (int i = 0; i < this.size; i++)
        {
            if (this.values[i] == value)
            {
                // The last value fills the hole, so order changes; removing the last value just
                // drops the size.
                this.values[i] = this.values[--this.size];
                return true;
            }
        }
        return false;
    }

    public int size()
    {
        return this.size;
    }

    public boolean isEmpty()
    {
        return this.size == 0;
    }

    public void clear()
    {
        // Keeps the array; only the size resets.
        this.size = 0;
    }

    /**
     * The values, in the order they were added (until a removal moves the last one).
     */
    public int[] toArray()
    {
        return Arrays.copyOf(this.values, this.size);
    }
}
