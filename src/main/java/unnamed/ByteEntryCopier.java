/*
 * Copies each visited key and byte value into the target map, and accepts every entry.
 */
package unnamed;

class ByteEntryCopier implements ByteVisitor {

    ByteEntryCopier( ByteMap table ) {
        target = table;
    }

    @Override
    public boolean visit( int key, byte value ) {
        target.put( key, value );
        return true;
    }

    final ByteMap target;
}
