package unnamed;

/**
 * A value for each cell of a rectangle (an 18 x 18 patch group in {@link TilePatchGroup}): the
 * altitudes, flags or blocked cells of the patches it was made of ({@link TileCatalog#maskA}).
 */
public class LayerMask {
    private final int width;
    private final int height;
    private final short[] values;

    public LayerMask(final int width, final int height, final short fill) {
        this.width = width;
        this.height = height;
        // One value per cell, every cell starting at fill.
        this.values = new short[width * height];
        java.util.Arrays.fill(this.values, fill);
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public short get(final int x, final int y) {
        // Row-major: in an 18 x 18 mask, (3, 2) is index 2 * 18 + 3 = 39; an x past the width
        // reads the next row instead of throwing.
        return this.values[y * this.width + x];
    }

    public void set(final int x, final int y, final short value) {
        this.values[y * this.width + x] = value;
    }
}
