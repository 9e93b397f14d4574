/*
 * A map data event that carries a surface, a fraction, four long timestamps and an optional data
 * block. read and write keep these in one fixed order. Cell queries that take absolute coordinates
 * subtract originX * 18 and originY * 18 to get coordinates relative to this tile. Lookups go
 * through the large InventoryGrid against the surface. clear returns every field of this class to
 * its initial value after clearing the superclass.
 */
package unnamed;

import java.io.IOException;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class TileOverlay extends MapDataEvent {
    private static final Logger LOG = Logger.getLogger(TileOverlay.class);

    public static final int FILE_VERSION = 0;

    protected Surface surface;
    /**
     * Kept between 0 and 1, checked by assertion in setFraction. It is stored as a whole percent
     * byte, so only two decimal places survive a write and read.
     */
    private float fraction;

    private long createdAt;
    private long updatedAt;
    private long expiresAt;
    private long lastUsedAt;

    private DataBlock content;

    public TileOverlay() {
    }

    @Override
    public byte getType() {
        return 0;
    }

    public final boolean hasContent() {
        return DataBlock.hasData(content);
    }

    public boolean isEmptyAt(int x, int y, short z) {
        // True exactly when findAt returns null.
        return findAt(x, y, z) == null;
    }

    /**
     * Returns Direction.NONE when there is no content. If the content reports isEmpty, it asks the
     * CellPathSet for the cell. Otherwise it returns null when the data contains the point and
     * NONE when it does not.
     */
    public Direction findAt(int x, int y, short z) {
        if (content == null)
            return Direction.NONE;

        if (content.isEmpty())
            return ((CellPathSet) content).findCell(x, y, z);
        else
            return matchesAt(((NullableDataBlock) content).getData(), x, y, z) ? null :
                    Direction.NONE;
    }

    private boolean matchesAt(CellMap data, int x, int y, short z) {
        // Null data never matches.
        if (data == null)
            return false;

        // given coordinates are absolute so test should be executed with relative coordinates
        return data.contains((byte) (x - originX * 18), (byte) (y - originY * 18), z);
    }

    /**
     * Converts absolute coordinates to relative ones before the check; isFreeAt expects relative
     * coordinates already. For example, x 40 with originX 2 checks relative x 40 - 36 = 4.
     */
    public final boolean isFreeAtCell(int x, int y, int z) {
        return isFreeAt(x - originX * 18, y - originY * 18, z);
    }

    public final boolean isFreeAt(int x, int y, int z) {
        // A cell counts as free only when the grid lookup returns 0.
        return lookupAt(x, y, z) == 0;
    }

    /**
     * Takes absolute coordinates; lookupAt takes relative ones.
     */
    public final short getCellAt(int x, int y, int z) {
        return lookupAt(x - originX * 18, y - originY * 18, z);
    }

    public short lookupAt(int x, int y, int z) {
        // The result depends on both the coordinates and this overlay's current surface.
        return InventoryGrid.getLargeSize().lookup(x, y, z, surface);
    }

    public float getFraction() {
        return fraction;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public long getLastUsedAt() {
        return lastUsedAt;
    }

    @Override
    public void read(@NotNull ByteReader reader) {
        // The order must match write: superclass data, surface, fraction byte, then createdAt,
        // updatedAt, expiresAt and lastUsedAt, then content.
        super.read(reader);
        readSurface(reader);
        // The byte is a percent, so 75 reads as 0.75.
        fraction = (float) reader.readByte() / 100;

        createdAt = reader.readLong();
        updatedAt = reader.readLong();
        expiresAt = reader.readLong();
        lastUsedAt = reader.readLong();

        readContent(reader);
    }

    private void readSurface(ByteReader reader) {
        surface = Surface.read(reader, (short) 0);
    }

    private void readContent(ByteReader reader) {
        content = DataBlock.read(reader);
    }

    @Override
    public void write(@NotNull DataWriter writer) throws IOException {
        super.write(writer);
        writeSurface(writer);
        // fraction * 100 is truncated to a byte; for example, 0.757 is written as 75 and reads
        // back as 0.75.
        writer.writeByte((byte) (fraction * 100));

        writer.writeLong(createdAt);
        writer.writeLong(updatedAt);
        writer.writeLong(expiresAt);
        writer.writeLong(lastUsedAt);

        writeContent(writer);
    }

    public final void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setFraction(float fraction) {
        // This range check is enforced only when assertions are enabled.
        assert fraction >= 0 && fraction <= 1;
        this.fraction = fraction;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setLastUsedAt(long lastUsedAt) {
        this.lastUsedAt = lastUsedAt;
    }

    private void writeSurface(DataWriter writer) throws IOException {
        // A null surface is written as a single zero byte in its place.
        if (surface == null)
            writer.writeByte((byte) 0);
        else
            surface.write(writer);
    }

    public void setContent(DataBlock content) {
        this.content = content;
    }

    private void writeContent(DataWriter writer) throws IOException {
        DataBlock.write(writer, content);
    }

    @Override
    public void clear() {
        // The superclass state is cleared first, then each field of this class.
        super.clear();
        surface = null;
        fraction = 0;
        createdAt = 0;
        updatedAt = 0;
        lastUsedAt = 0;
        expiresAt = 0;
        content = null;
    }
}
