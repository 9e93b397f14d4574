/*
 * Returns the array's ints in order, advancing the inherited position cursor.
 */
package unnamed;

class IntArrayInputStream extends InputReader
{
    final int[] values;

    IntArrayInputStream(final int[] values)
    {
        this.values = values;
    }

    @Override
    public final int read()
    {
        return values[position++];
    }
}
