package unnamed;

/**
 * A rectangular part of a zone, in cells.
 */
public class ZonePart {
    protected short x;
    protected short y;
    protected short width;
    protected short height;

    public short getX() {
        return this.x;
    }

    public short getY() {
        return this.y;
    }

    public short getWidth() {
        return this.width;
    }

    public short getHeight() {
        return this.height;
    }

    /**
     * Reads x, y, width and height in that order, two bytes each; before readFrom they are all
     * zero.
     */
    public void readFrom(final BinaryReader reader) {
        this.x = reader.getShort();
        this.y = reader.getShort();
        this.width = reader.getShort();
        this.height = reader.getShort();
    }
}
