package unnamed;

/**
 * The configuration of a Vorbis I floor 0 (LSP floor), as the setup header gives it. It is the
 * header {@link BitStreamHeader} reads (order 8 bits, rate 16, bark map size 16, amplitude bits
 * 6, amplitude offset in dB 8, codebook count 4 bits plus one, room for 16 codebook numbers),
 * under the names {@link FloorCurveCodec} gives its fields: rate is startCode, barkMapSize
 * endCode, ampBits flags, ampDb depth, bookCount count, and books is the same array as table
 * (FloorCurveCodec.readSetup fills it with the codebook numbers, 8 bits each).
 */
class FloorSetup extends BitStreamHeader {
    /**
     * Field initializers run after super(reader) returns, so these copy values already read. The
     * ints are copies, but books is the same array as table, so numbers written into table show in
     * books.
     */
    final int rate = this.startCode;
    final int barkMapSize = this.endCode;
    final int ampBits = this.flags;
    final int ampDb = this.depth;
    final int bookCount = this.count;
    final int[] books = this.table;

    FloorSetup(final BitReader reader) {
        super(reader);
    }
}
