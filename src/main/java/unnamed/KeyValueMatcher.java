/*
 * Matches a byte key and a value against a lookup table: the pair is accepted only when the table
 * holds the key and its stored value equals the given one, where null matches only null.
 */
package unnamed;

final class KeyValueMatcher implements MatcherInterface
{
    private final ByteObjectMap table;
    
    KeyValueMatcher(ByteObjectMap table)
    {
        this.table = table;
    }
    
    @Override
    public final boolean accept(byte key, Object value)
    {
        if (!(table.indexOf(key) < 0))
            if (equalsNullSafe(value, table.get(key)))
                return true;
            else
                return false;
            
            return false;
    }
    
    private final boolean equalsNullSafe(Object a, Object b)
    {
        return a == b || (a != null && a.equals(b));
    }
}
