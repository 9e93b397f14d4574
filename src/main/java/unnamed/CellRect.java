package unnamed;

/**
 * Integer rectangle [xMin, xMax) x [yMin, yMax), in cells or pixels.
 */
public class CellRect {
    /**
     * These four fields and the min/max four below must hold the same bounds; change them only
     * through set, or the two names drift apart.
     */
    public int xMin;
    public int xMax;
    public int yMin;
    public int yMax;
    /** The same bounds under the names the haven-world placement checks read. */
    public int minX;
    public int maxX;
    public int minY;
    public int maxY;

    public CellRect() {
    }

    /**
     * Bounds are neither checked nor reordered, so xMax below xMin gives a negative width.
     */
    public CellRect(final int xMin, final int xMax, final int yMin, final int yMax) {
        this.set(xMin, xMax, yMin, yMax);
    }

    public CellRect(final CellRect other) {
        this(other.xMin, other.xMax, other.yMin, other.yMax);
    }

    /**
     * Writes both sets of names in one step, so every reader, whichever name it uses, sees the
     * same rectangle.
     */
    public final void set(final int xMin, final int xMax, final int yMin, final int yMax) {
        this.xMin = xMin;
        this.xMax = xMax;
        this.yMin = yMin;
        this.yMax = yMax;
        this.minX = xMin;
        this.maxX = xMax;
        this.minY = yMin;
        this.maxY = yMax;
    }

    public final void set(final CellRect other) {
        this.set(other.xMin, other.xMax, other.yMin, other.yMax);
    }

    public final int getXMin() {
        return this.xMin;
    }

    public final int getXMax() {
        return this.xMax;
    }

    public final int getYMin() {
        return this.yMin;
    }

    public final int getYMax() {
        return this.yMax;
    }

    /** Same as getXMin, the name the haven-world mini map calls. */
    public final int getMinX() {
        return this.getXMin();
    }

    /** Same as getYMax, the name the haven-world mini map calls. */
    public final int getMaxY() {
        return this.getYMax();
    }

    public final int x() {
        return this.xMin;
    }

    public final int y() {
        return this.yMin;
    }

    public final int width() {
        return this.xMax - this.xMin;
    }

    public final int height() {
        return this.yMax - this.yMin;
    }

    /**
     * Half-open: [0, 4) holds 0 to 3, so x = 4 is outside.
     */
    public final boolean contains(final int x, final int y) {
        return x >= this.xMin && x < this.xMax && y >= this.yMin && y < this.yMax;
    }

    /**
     * Rectangles that only touch edges, [0, 2) and [2, 4), share no cell and do not intersect.
     */
    public final boolean intersects(final CellRect other) {
        return other.xMin < this.xMax && other.xMax > this.xMin && other.yMin < this.yMax && other.yMax > this.yMin;
    }

    @Override
    public String toString() {
        return "[" + this.xMin + ", " + this.xMax + "[ x [" + this.yMin + ", " + this.yMax + "[";
    }
}
