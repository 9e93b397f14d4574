/*
 * Holds two final ints compared by value, so instances can serve as hash keys.
 */
package unnamed;

/**
 * Immutable pair of ints with value equality.
 */
public final class IntPair
{
    public final int first;
    public final int second;

    public IntPair(int first, int second)
    {
        this.first = first;
        this.second = second;
    }

    @Override
    public int hashCode()
    {
        // Example: (1, 2) hashes to 31*1+2 = 33; (0, 33) also gives 33, and equals tells the two
        // apart.
        return 31 * first + second;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof IntPair))
            return false;
        final IntPair other = (IntPair) obj;
        return first == other.first && second == other.second;
    }
}
