package unnamed;

/**
 * A byte for each cell of a width x height grid (a patch's 9 x 9 grid in {@link SlotTable};
 * pooled through {@link GridFactory}). No file gives its layout: {@link #readFrom} reads the
 * cells row by row, a byte each.
 */
public class Grid {
    private byte width;
    private byte height;
    private byte[] cells;

    public Grid() {
        this((byte) 0, (byte) 0);
    }

    public Grid(final byte width, final byte height) {
        this.width = width;
        this.height = height;
        // One byte per cell: a 9 x 9 grid holds 81. A negative size throws
        // NegativeArraySizeException.
        this.cells = new byte[width * height];
    }

    public void readFrom(final ByteReader reader) {
        // Exactly width x height bytes are read, so a 0 x 0 grid reads none.
        for (int i = 0; i < this.cells.length; ++i) {
            this.cells[i] = reader.readByte();
        }
    }
}
