/*
 * Reads a fixed header from a BitReader, taking fields of 8, 16, 16, 6, 8 and 4 bits in that
 * order, 58 bits in all. The read order in the constructor is the layout, so the reads must not be
 * reordered.
 */
package unnamed;

class BitStreamHeader
{
    final int order;
    final int startCode;
    final int endCode;
    final int flags;
    final int depth;
    final int count;
    final int[] table;
    
    BitStreamHeader(final BitReader reader) {
        super();
        this.table = new int[16];
        this.order = reader.read(8);
        this.startCode = reader.read(16);
        this.endCode = reader.read(16);
        this.flags = reader.read(6);
        this.depth = reader.read(8);
        // One is added to the 4-bit field, so a stored 0 means a count of 1.
        this.count = reader.read(4) + 1;
    }
}
