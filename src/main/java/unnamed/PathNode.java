package unnamed;

/**
 * A cell of a path with the shape of the map element standing there: its position (z is the
 * altitude; Integer.MAX_VALUE while the node holds no cell), the element's slope flags (0 for
 * flat ground) and its height.
 */
public class PathNode {
    public int x;
    public int y;
    public int z;
    public byte heightFlags;
    public byte heightSize;

    public PathNode() {
        this.reset();
    }

    /** Back to no cell. */
    public final void reset() {
        // Integer.MAX_VALUE in every coordinate marks that the node holds no cell.
        this.x = Integer.MAX_VALUE;
        this.y = Integer.MAX_VALUE;
        this.z = Integer.MAX_VALUE;
        this.heightFlags = 0;
        this.heightSize = 0;
    }

    public final void setPosition(final int x, final int y, final int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public final boolean isAt(final int x, final int y, final int z) {
        return this.x == x && this.y == y && this.z == z;
    }

    /** Whether the node holds a cell. */
    public final boolean initialized() {
        // Only z is tested, so a node given z Integer.MAX_VALUE reads as holding no cell.
        return this.z != Integer.MAX_VALUE;
    }
}
