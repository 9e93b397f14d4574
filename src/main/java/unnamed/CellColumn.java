package unnamed;

/**
 * The cells a board holds at one column (x, y): a board has at most one, so the column is empty
 * or holds that cell.
 */
public final class CellColumn {
    /**
     * Shared empty column; a null cell means empty, so no new object is needed for an empty place.
     */
    static final CellColumn EMPTY = new CellColumn(null);

    private final CellElement cell;

    CellColumn(final CellElement cell) {
        this.cell = cell;
    }

    public boolean isEmpty() {
        return this.cell == null;
    }

    /** The column's cell standing at or below the altitude, null when there is none. */
    public CellElement getAtOrBelow(final int altitude) {
        // E.g. a cell at altitude 3 is returned for altitude 5 or 3, and null for 2.
        return this.cell != null && this.cell.altitude <= altitude ? this.cell : null;
    }

    /** The column's cell at exactly this altitude, null when there is none. */
    public CellElement getExact(final int altitude) {
        return this.cell != null && this.cell.altitude == altitude ? this.cell : null;
    }
}
