/*
 * Writes visited byte entries into a builder as comma-separated key=value pairs; for example,
 * entries (1,5) and (2,7) give 1=5,2=7.
 */
package unnamed;

class ByteEntryFormatter implements ByteVisitor {

    ByteEntryFormatter( ByteMap map, StringBuilder buffer ) {
        this.target = map;
        this.builder = buffer;
        this.first = true;
    }

    @Override
    public boolean visit( int key, byte value ) {
        // The first entry gets no leading comma, and each later entry gets one before it.
        if ( this.first ) {
            this.first = false;
        } else {
            builder.append( "," );
        }
        builder.append( key );
        builder.append( "=" );
        builder.append( value );
        return true;
    }

    private boolean first;
    final ByteMap target;
    final StringBuilder builder;
}
