package unnamed;

/**
 * The pieces a row decorator draws around the rows of a bar (the time point bar): the top row,
 * the separator drawn between two rows, and one cell. Their heights place the rows and markers
 * (TimelineLayout, PixelSeparationTween). Nothing in the client says which skin pixmaps
 * fill them: the decorator that owns the mesh sets them.
 */
public class DecoratorMesh {
    private PixmapRegion topRow;
    private PixmapRegion separator;
    private PixmapRegion cellSize;

    /**
     * All three regions stay null until set, so callers using their heights must allow for null.
     */
    public DecoratorMesh() {
    }

    /**
     * The regions are stored as given; any of them may be null.
     */
    public DecoratorMesh(final PixmapRegion topRow, final PixmapRegion separator, final PixmapRegion cellSize) {
        this.topRow = topRow;
        this.separator = separator;
        this.cellSize = cellSize;
    }

    public PixmapRegion getTopRow() {
        return topRow;
    }

    public void setTopRow(final PixmapRegion topRow) {
        this.topRow = topRow;
    }

    public PixmapRegion getSeparator() {
        return separator;
    }

    public void setSeparator(final PixmapRegion separator) {
        this.separator = separator;
    }

    public PixmapRegion getCellSize() {
        return cellSize;
    }

    public void setCellSize(final PixmapRegion cellSize) {
        this.cellSize = cellSize;
    }
}
