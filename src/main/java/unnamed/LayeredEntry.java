package unnamed;

/**
 * What the haven-world editor draws for a building ({@link Renderer#add}): its cell x, altitude
 * and cell y, and its width and height in cells.
 */
public class LayeredEntry {
    private final long x;
    private final int altitude;
    private final int y;
    private final short width;
    private final short height;

    public LayeredEntry(final long x, final int altitude, final int y, final short width, final short height) {
        this.x = x;
        this.altitude = altitude;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public long getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getAltitude() {
        return this.altitude;
    }
}
