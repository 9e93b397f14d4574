package unnamed;

/**
 * The map layer of type 0 (MapTypeFactory): one span on every cell of its 18 x 18 partition, each
 * read whole. No file gives its layout: after the header (TileLayerBase.readFrom) come the
 * partition's cells row by row, each the fields its fills hand on, in their declared order at the
 * widths of their types: end (short), extent (byte), complete (boolean byte), then cellFlags,
 * pathFlags and linkFlags (a byte each). The cell's object cell takes its end, extent and complete.
 */
public class NormalMapType extends TileLayerBase {
    /**
     * One entry per cell, SIZE * SIZE of them, stored row by row from the layer's origin (column,
     * row).
     */
    private final short[] ends = new short[SIZE * SIZE];
    private final byte[] extents = new byte[SIZE * SIZE];
    private final boolean[] completes = new boolean[SIZE * SIZE];
    private final byte[] cellFlags = new byte[SIZE * SIZE];
    private final byte[] pathFlags = new byte[SIZE * SIZE];
    private final byte[] linkFlags = new byte[SIZE * SIZE];

    @Override
    public int fillTiles(final int x, final int y, final TileCell[] cells, final int index) {
        // Checked only when assertions are enabled; otherwise a cell outside the partition reads
        // the wrong entry or goes past the array.
        assert this.checkTileCellArgs(x, y, cells);
        final int i = this.cellIndex(x, y);
        final TileCell cell = cells[index];
        cell.column = x;
        cell.row = y;
        cell.end = this.ends[i];
        cell.extent = this.extents[i];
        cell.complete = this.completes[i];
        cell.cellFlags = this.cellFlags[i];
        cell.pathFlags = this.pathFlags[i];
        cell.linkFlags = this.linkFlags[i];
        // One cell written, at index.
        return 1;
    }

    @Override
    public int fillObjects(final int x, final int y, final ObjectCell[] cells, final int index) {
        assert this.checkObjectCellArgs(x, y, cells);
        final int i = this.cellIndex(x, y);
        final ObjectCell cell = cells[index];
        cell.column = x;
        cell.row = y;
        cell.end = this.ends[i];
        cell.extent = this.extents[i];
        cell.complete = this.completes[i];
        // Object cells take only end, extent and complete; the three flag bytes stay on the tile
        // cell.
        return 1;
    }

    private int cellIndex(final int x, final int y) {
        // Row-major offset from the origin. With SIZE 18 and origin (36, 18), cell (38, 19) gives
        // 1 * 18 + 2 = 20.
        return (y - this.row) * SIZE + (x - this.column);
    }

    @Override
    public void readFrom(final ByteReader reader) {
        // The header comes first: it sets the origin that cellIndex subtracts.
        super.readFrom(reader);
        // Fields are interleaved cell by cell, not array by array: 7 bytes per cell, 324 cells, so
        // 2268 bytes after the header.
        for (int i = 0; i < SIZE * SIZE; ++i) {
            this.ends[i] = reader.readShort();
            this.extents[i] = reader.readByte();
            this.completes[i] = reader.readBoolean();
            this.cellFlags[i] = reader.readByte();
            this.pathFlags[i] = reader.readByte();
            this.linkFlags[i] = reader.readByte();
        }
    }
}
