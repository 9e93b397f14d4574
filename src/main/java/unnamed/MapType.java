package unnamed;

/**
 * The element columns of a piece of map: for one cell, the spans (TileCell) of the elements
 * standing on it, lowest first.
 */
public abstract class MapType {
    /**
     * Fills cells from index start with the spans standing on the cell (x, y) and returns how many
     * were written; 0 when the cell is empty or outside this map.
     */
    public abstract int getPathData(int x, int y, TileCell[] cells, int start);

    /**
     * A final pass-through, so subclasses change the lookup only in getPathData.
     */
    public final int collect(final int x, final int y, final TileCell[] cells, final int start) {
        return this.getPathData(x, y, cells, start);
    }
}
