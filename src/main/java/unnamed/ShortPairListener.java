/*
 * Matcher that appends each pair of shorts it is given to a ByteArrayBuilder and returns true, so
 * no pair is rejected.
 */
package unnamed;

class ShortPairListener implements ShortMatcher
{
    final ShortShortMap owner;
    final ByteArrayBuilder target;
    
    ShortPairListener(final ShortShortMap owner, final ByteArrayBuilder target) {
        this.owner = owner;
        this.target = target;
    }
    
    @Override
    public boolean matches(final short first, final short second) {
        // The first short is written before the second, so the output keeps each pair in order.
        this.target.writeShort(first);
        this.target.writeShort(second);
        return true;
    }
}
