package unnamed;

//Checks that a long/float entry is present in the given map with an equal value.
final class FloatValueMatcher
    implements LongFloatCallback
{
    private final LongFloatMap map;

    FloatValueMatcher( LongFloatMap map )
    {
        this.map = map;
    }

    /**
     * Compares with ==, so a NaN value never matches, and 0.0f matches -0.0f.
     */
    @Override
    public final boolean accept( long key, float val )
    {
        //Both non-existence of key, and non-equivalence
        //of value, return false.
        return ( ( this.map.indexOf( key ) >= 0) && ( floatsEqual( val, this.map.get( key ) ) ) );
    }

    private final boolean floatsEqual( float f0, float f1 )
    {
        return ( ( f0 == f1 ) );
    }
}
