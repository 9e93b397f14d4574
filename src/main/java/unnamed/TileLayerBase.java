package unnamed;

/**
 * A map layer of one 18 x 18 cell partition: its first cell is ({@link #column}, {@link #row})
 * and {@link #layerId} is the layer's base altitude (a flat terrain layer gives it to every cell
 * it fills). For a cell inside the partition, a layer fills the spans standing on it
 * ({@link #fillTiles}, the {@link MapType} path data) and the matching object cells
 * ({@link #fillObjects}), and returns how many it wrote.
 *
 * <p>The argument check has each name its callers use ({@link #isInBounds}, {@link #inBounds},
 * {@link #checkTileCellArgs}, {@link #checkObjectCellArgs}).
 *
 * <p>{@link #readFrom} reads the layer's header: column, row and base altitude, each a short.
 * That layout is guessed: no file gives it. A layer then reads its own records after it.
 */
public abstract class TileLayerBase extends MapType {
    /** Cells a side of the partition a layer covers. */
    public static final int SIZE = 18;

    /** Column of the partition's first cell. */
    protected int column;
    /** Row of the partition's first cell. */
    protected int row;
    /** The layer's base altitude. */
    protected short layerId;

    /**
     * Fills cells from index with the spans standing on the cell (x, y), which must be inside the
     * partition; returns how many were written.
     */
    public abstract int fillTiles(int x, int y, TileCell[] cells, int index);

    /**
     * Fills cells from index with the object cells of (x, y), in the order of
     * {@link #fillTiles}; returns how many were written.
     */
    public abstract int fillObjects(int x, int y, ObjectCell[] cells, int index);

    /** The spans of (x, y); none for a cell outside the partition. */
    @Override
    public int getPathData(final int x, final int y, final TileCell[] cells, final int start) {
        // Cells outside the partition stop here, so fillTiles only ever sees cells inside it.
        if (!this.isInside(x, y)) {
            return 0;
        }
        return this.fillTiles(x, y, cells, start);
    }

    /** Whether (x, y) lies in the layer's partition (inBounds: the same test, CellOccupancy's name). */
    public final boolean inBounds(final int x, final int y) {
        return this.isInside(x, y);
    }

    /** Spans of one cell, for isBlocked. */
    private final TileCell[] scratch = TileCell.createArray();

    /**
     * A cell of the partition is blocked when a span standing on it is complete (the layers read
     * that flag as the one that blocks the cell); a cell outside the partition is not.
     */
    public boolean isBlocked(final int x, final int y) {
        // Uses the layer's single scratch array, so calls made at the same time on one layer share
        // it.
        final int count = this.getPathData(x, y, this.scratch, 0);
        for (int i = 0; i < count; ++i) {
            if (this.scratch[i].complete) {
                return true;
            }
        }
        return false;
    }

    /**
     * The elements of the cell (x, y) as CellOccupancy reads them: the spans standing on it (the
     * path data), each known by its top altitude (end).
     */
    public final int fillElements(final int x, final int y, final TileCell[] cells, final int start) {
        return this.getPathData(x, y, cells, start);
    }

    /** Whether (x, y) lies in the layer's partition. */
    public boolean isInside(final int x, final int y) {
        // Half-open on both axes: with column 36 the layer covers columns 36 to 53.
        return x >= this.column && x < this.column + SIZE && y >= this.row && y < this.row + SIZE;
    }

    /** The fill arguments are sound: (x, y) lies in the partition and there is an array to fill. */
    protected final boolean isInBounds(final int x, final int y, final Span[] cells) {
        // A null array fails the check just as a cell outside the partition does.
        return cells != null && this.isInside(x, y);
    }

    protected final boolean inBounds(final int x, final int y, final Span[] cells) {
        return this.isInBounds(x, y, cells);
    }

    protected final boolean checkTileCellArgs(final int x, final int y, final TileCell[] cells) {
        return this.isInBounds(x, y, cells);
    }

    protected final boolean checkObjectCellArgs(final int x, final int y, final ObjectCell[] cells) {
        return this.isInBounds(x, y, cells);
    }

    /** The cells of the partition marked as the layer's own ({@link #markCell}). */
    private final boolean[] marked = new boolean[SIZE * SIZE];

    protected void markCell(final int x, final int y, final boolean mark) {
        if (this.isInside(x, y)) {
            // The index is relative to the partition, 0 to 323; cells outside it are ignored
            // without error.
            this.marked[(y - this.row) * SIZE + (x - this.column)] = mark;
        }
    }

    /** The cell (x, y) is one the layer marked as its own. */
    public boolean contains(final int x, final int y) {
        // isInside is tested first, so a cell outside the partition never indexes the array.
        return this.isInside(x, y) && this.marked[(y - this.row) * SIZE + (x - this.column)];
    }

    /** Reads the layer's header: column, row and base altitude. */
    public void readFrom(final ByteReader reader) {
        // Shorts widen to int with their sign, so negative coordinates are kept; the header is 6
        // bytes, and the layer's records follow it.
        this.column = reader.readShort();
        this.row = reader.readShort();
        this.layerId = reader.readShort();
    }
}
