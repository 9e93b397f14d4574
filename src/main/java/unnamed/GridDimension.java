package unnamed;

/**
 * The size of a grid of cells (width by height) and the value a cell holds when nothing is set
 * there. {@link InventoryGrid} keeps the two sizes the client uses: a map chunk's 18 by 18 cells
 * and a 9 by 9 one.
 */
public final class GridDimension {
    private final int width;
    private final int height;
    private final short emptyValue;

    public GridDimension(final int width, final int height, final short emptyValue) {
        this.width = width;
        this.height = height;
        this.emptyValue = emptyValue;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public short getEmptyValue() {
        return this.emptyValue;
    }
}
