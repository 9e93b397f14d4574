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

    /**
     * The value of the cell (x, y) at altitude z: the empty value outside the grid or where no
     * surface is given, else what the surface holds there.
     */
    public short lookup(final int x, final int y, final int z, final Surface surface) {
        // Only x and y are checked against the grid. z goes to the surface as given. For an 18 x
        // 18 grid, x 18 or -1 gives the empty value.
        if (surface == null || x < 0 || y < 0 || x >= this.width || y >= this.height) {
            return this.emptyValue;
        }
        return surface.get(x, y, z);
    }
}
