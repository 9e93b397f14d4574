package unnamed;

import java.io.IOException;

/**
 * The dynamic data of one map partition (a square of {@link DynamicDataManager#PARTITION_SIZE}
 * cells a side): its origin in partitions, whether its data is loaded, and its own kind byte.
 * Subclasses (the tile overlay) read and write their fields after the base ones and clear them
 * after the base reset.
 * <p>
 * Guessed (no file gives it): the base fields are written as the origin x and y, each a short.
 */
public abstract class MapDataEvent {
    /** Origin of the partition, in partitions: its first cell is (originX * 18, originY * 18). */
    protected int originX;
    protected int originY;
    /** True while the partition's data is loaded; the manager's unload sets it back. */
    boolean loaded;

    /** The kind of the record. */
    public abstract byte getType();

    public final int getOriginX() {
        return this.originX;
    }

    public final int getOriginY() {
        return this.originY;
    }

    public final void setOrigin(final int originX, final int originY) {
        this.originX = originX;
        this.originY = originY;
    }

    public final boolean isLoaded() {
        return this.loaded;
    }

    /** Whether the cell (x, y) lies in this partition. */
    public final boolean contains(final int x, final int y) {
        // floorDiv keeps negative cells in negative partitions: with a size of 18, cell -1 is in
        // partition -1, not 0.
        return Math.floorDiv(x, DynamicDataManager.PARTITION_SIZE) == this.originX
                && Math.floorDiv(y, DynamicDataManager.PARTITION_SIZE) == this.originY;
    }

    public void read(final ByteReader reader) {
        // Read in the order write uses: x, then y, each a short.
        this.originX = reader.readShort();
        // loaded is not changed by a read.
        this.originY = reader.readShort();
    }

    public void write(final DataWriter writer) throws IOException {
        // The cast keeps only the low 16 bits, so an origin outside -32768 to 32767 does not read
        // back the same.
        writer.writeShort((short) this.originX);
        writer.writeShort((short) this.originY);
    }

    /** Back to an empty, unloaded record at origin (0, 0). */
    public void clear() {
        this.originX = 0;
        this.originY = 0;
        // loaded is reset along with the origin, so a cleared record reads as not loaded.
        this.loaded = false;
    }
}
