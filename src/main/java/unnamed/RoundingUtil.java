package unnamed;

public class RoundingUtil
{
    public static int floorToInt( float value )
    {
        // Floors the value, then rounds up when the fraction is within the tolerance, so 2.9999
        // can become 3.
        double floor = Math.floor( value );
        // a fraction close enough to one rounds up
        if ( FloatTolerance.getInstance().roundsUp( ( value - floor ) ) )
            floor += 1;
        return ( int )floor;
    }
}
