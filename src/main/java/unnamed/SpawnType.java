/*
 * Maps each spawn kind to a one-byte code.
 */
package unnamed;

public enum SpawnType
{
    RESOURCE( (byte) 0 ),
    MONSTER( (byte) 1 );

    final byte code;

    SpawnType( byte _code )
    {
        code = _code;
    }

    /**
     * Scans values() in order; a byte with no match, such as 2, returns null.
     */
    public static SpawnType fromCode( byte code )
    {
        for( final SpawnType s : values() )
        {
            if( code == s.code )
            {
                return s;
            }
        }

        return null;
    }
}
