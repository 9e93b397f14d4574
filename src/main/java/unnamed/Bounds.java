package unnamed;

/**
 * A box of cells: x and y on the ground, z in altitude, each from min to max. Seen from the
 * screen (y up), its top is maxY and its bottom minY.
 */
public class Bounds {
    private short minX;
    private short maxX;
    private short minY;
    private short maxY;
    private short minZ;
    private short maxZ;

    public Bounds() {
    }

    /** A flat box from (0, 0) of the given size. */
    public Bounds(final byte width, final byte height) {
        // Width and height are bytes, so each side is at most 127 cells; the mins and both
        // altitudes stay 0.
        this.maxX = width;
        this.maxY = height;
    }

    public Bounds(final Bounds other) {
        // Copies all six bounds, the altitudes included.
        this.minX = other.minX;
        this.maxX = other.maxX;
        this.minY = other.minY;
        this.maxY = other.maxY;
        this.minZ = other.minZ;
        this.maxZ = other.maxZ;
    }

    /** Sets the ground box from {minX, minY, maxX, maxY}; the altitudes are left as they are. */
    public final void setValues(final int[] values) {
        // The array needs at least four entries; each int is cut to a short.
        this.minX = (short) values[0];
        this.minY = (short) values[1];
        this.maxX = (short) values[2];
        this.maxY = (short) values[3];
    }

    /**
     * Arguments go min then max for each axis, unlike setValues and BoundsImpl, which take both
     * mins first.
     */
    public final void set(final int minX, final int maxX, final int minY, final int maxY, final int minZ, final int maxZ) {
        this.minX = (short) minX;
        this.maxX = (short) maxX;
        this.minY = (short) minY;
        this.maxY = (short) maxY;
        this.minZ = (short) minZ;
        this.maxZ = (short) maxZ;
    }

    /** Reads min and max x, y, then z, as shorts. */
    public void read(final ByteReader reader) {
        this.minX = reader.readShort();
        this.maxX = reader.readShort();
        this.minY = reader.readShort();
        this.maxY = reader.readShort();
        this.minZ = reader.readShort();
        this.maxZ = reader.readShort();
    }

    public final short getMinX() {
        return this.minX;
    }

    public final short getMaxX() {
        return this.maxX;
    }

    public final short getMinY() {
        return this.minY;
    }

    public final short getMaxY() {
        return this.maxY;
    }

    public final short getMinZ() {
        return this.minZ;
    }

    public final short getMaxZ() {
        return this.maxZ;
    }

    /** Whether the rectangle from (left, bottom) to (right, top) overlaps the box's ground rectangle. */
    public final boolean intersects(final int top, final int left, final int bottom, final int right) {
        // The comparisons are strict, so a rectangle that only shares an edge with the box does
        // not intersect it. Note the parameter order: top, left, bottom, right.
        return left < this.maxX && right > this.minX && bottom < this.maxY && top > this.minY;
    }
}
