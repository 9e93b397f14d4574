/*
 * Loads a compact terrain grid and answers per-cell lookups. readFrom reads a table of distinct
 * tiles and a bit-packed array that maps each cell to one table entry, so it must run before any
 * fill call. fillTiles writes the cell's position and this layer's id into the caller's cell and
 * copies that tile's three bytes. fillObjects fills only the position and layer. Both fill one
 * cell and return 1.
 */
package unnamed;

public class TerrainLayer extends TileLayerBase {
    // Per-tile data, one entry per distinct tile; cells refer to an entry through cellIndices.
    private byte[] tileKinds;
    private byte[] tileFlags;
    private byte[] tileSlopes;
    private int[] cellIndices;

    @Override
    public final int fillTiles(int x, int y, TileCell[] tileCells, int offset) {
        // Callers must pass coordinates inside this layer; the check only runs when assertions are
        // enabled.
        assert isInBounds(x, y, tileCells);
        TileCell curCell = tileCells[offset];
        curCell.column = x;
        curCell.row = y;
        curCell.end = layerId;
        curCell.complete = false;
        curCell.extent = 0;

        int cellIndex = this.cellIndex(x, y);
        curCell.cellFlags = tileKinds[cellIndex];
        curCell.pathFlags = tileFlags[cellIndex];
        curCell.linkFlags = tileSlopes[cellIndex];

        return 1;
    }

    private int cellIndex(int x, int y) {
        // Cells are stored row by row with a row width of 18; the packed table maps each cell to a tile entry.
        int cellX = x - this.column,
            cellY = y - this.row,
            indexBase = 18 * cellY + cellX;
        // Example: the cell at (column+2, row+1) gives indexBase 18*1+2 = 20.
        return BitPacking.readIntBits(cellIndices, indexBase, this.tileKinds.length);
    }

    @Override
    public int fillObjects(int ix, int iy, ObjectCell[] objectCells, int io) {
        assert isInBounds(ix, iy, objectCells);
        ObjectCell objectCell = objectCells[io];
        objectCell.column = ix;
        objectCell.row = iy;
        objectCell.end = this.layerId;
        objectCell.complete = false;
        objectCell.extent = 0;
        return 1;
    }

    @Override
    public void readFrom(ByteReader reader) {
        super.readFrom(reader);

        // The count is read as an unsigned byte, so there are at most 255 tile entries.
        int tileCount = reader.readByte() & 0xff;
        tileKinds = new byte[tileCount];
        tileFlags = new byte[tileCount];
        tileSlopes = new byte[tileCount];
        // Each entry takes three consecutive bytes: kind, flags, then slope.
        for(int i = 0; i < tileCount; ++i) {
            tileKinds[i] = reader.readByte();
            tileFlags[i] = reader.readByte();
            tileSlopes[i] = reader.readByte();
        }

        // The index count is also a single unsigned byte, from 0 to 255.
        int indexCount = reader.readByte() & 0xff;
        cellIndices = BitPacking.readIntArray(cellIndices, indexCount, reader);
    }
}
