/*
 * Moves a cursor over a ShortIntMap's parallel key and value arrays at the inherited _index,
 * reading the short type and int value and overwriting values in place.
 */
package unnamed;

public class ValueCursor extends AbstractIndexedCursor
{
    private final ShortIntMap source;

    public ValueCursor(ShortIntMap source)
    {
        super(source);
        this.source = source;
    }

    public void advance()
    {
        moveNext();
    }

    public short getType()
    {
        return source.keys[_index];
    }

    public int value()
    {
        return source.values[_index];
    }

    /**
     * Writes straight into the map's value array and returns the value it replaced.
     */
    public int replaceValue(int value)
    {
        int old = value();
        source.values[_index] = value;
        return old;
    }
}
