package unnamed;

/**
 * The cells of a board by column, in world coordinates, for outlining them: the outline of a cell
 * (its diamond, with the drops to its lower neighbours as side faces) and the rank of an altitude
 * among the board's altitudes. It reads the board the way {@link FogOfWarGrid} reads its terrain:
 * a neighbour out of the board, or without a cell, counts as a drop to one tile size, a higher
 * neighbour as no drop.
 * <p>
 * A cell is drawn as usable (ZonePosition.visible) when the board does not count it solid, and
 * its enabled flag is the board's (a disabled cell is not); no file says more of the two flags.
 */
public final class BoardCellMap {
    private final Board board;
    private final CellColumn[][] columns;
    private final IntArrayList altitudes = new IntArrayList();

    public BoardCellMap(final Board board) {
        this.board = board;
        final int width = board.getWidth();
        final int height = board.getHeight();
        // Columns are indexed from the board's origin, as Board's grids are; cells without a
        // column share CellColumn.EMPTY.
        this.columns = new CellColumn[width][height];
        for (int x = 0; x < width; ++x) {
            for (int y = 0; y < height; ++y) {
                final int worldX = x + board.getMinX();
                final int worldY = y + board.getMinY();
                if (board.hasCell(worldX, worldY)) {
                    final short altitude = board.getAltitude(worldX, worldY);
                    this.columns[x][y] = new CellColumn(new CellElement(altitude, board.isEnabled(worldX, worldY)));
                    // Altitudes are kept distinct, then sorted below, so the index of an altitude
                    // is its rank.
                    if (!this.altitudes.contains(altitude)) {
                        this.altitudes.add(altitude);
                    }
                } else {
                    this.columns[x][y] = CellColumn.EMPTY;
                }
            }
        }
        this.altitudes.sort();
    }

    /** The column at (x, y), null when it is out of the board. */
    public CellColumn getCell(final int x, final int y) {
        if (!this.board.isInBounds(x, y)) {
            return null;
        }
        return this.columns[x - this.board.getMinX()][y - this.board.getMinY()];
    }

    /**
     * The outline of the cell at (x, y) standing at exactly this altitude; null when it is out of
     * the board or has no such cell.
     */
    public ZonePosition findCellEdge(final int x, final int y, final short altitude) {
        final CellColumn column = this.getCell(x, y);
        if (column == null) {
            return null;
        }
        final CellElement cell = column.getExact(altitude);
        if (cell == null) {
            return null;
        }
        final int height = cell.altitude;
        // Lower-left is y + 1 and lower-right is x + 1; a drop is height minus neighbour altitude,
        // so 10 over 4 gives 6.
        final int lowerLeft = this.neighbourHeight(height, x, y + 1);
        final int lowerRight = this.neighbourHeight(height, x + 1, y);
        return new ZonePosition(!this.board.isSolid(x, y), height, height - lowerLeft, height - lowerRight, x, y, cell.height);
    }

    private int neighbourHeight(final int height, final int x, final int y) {
        final CellColumn column = this.getCell(x, y);
        if (column == null || column.isEmpty()) {
            // A missing neighbour reads as tile-size high: at height 20 with size 9 the drop is
            // 11.
            return this.board.getTileSize();
        }
        final CellElement below = column.getAtOrBelow(height);
        // When no part of the neighbour lies at or below this height, it is taken as level, giving
        // a drop of 0.
        return below == null ? height : below.altitude;
    }

    /**
     * The rank of the altitude among the board's altitudes over their count: the third of four
     * gives 0.5.
     */
    public float getNormalizedIndex(final float altitude) {
        // The altitude is truncated to int; one not in the list gives indexOf -1 and a negative
        // result, -0.25 with four altitudes.
        return this.altitudes.size() == 0 ? 0.0f : (float) this.altitudes.indexOf((int) altitude) / this.altitudes.size();
    }
}
