package unnamed;

import java.io.IOException;

/**
 * The values set on a map chunk's cells (TileOverlay's surface): a short value for each cell named
 * by its x, y and altitude; a cell with nothing set holds the surface's empty value.
 * <p>
 * Chosen layout (no file gives it): one byte, 0 for no surface (as TileOverlay writes a null one)
 * and 1 otherwise; an unsigned short count; then for each cell its x (byte), y (byte), altitude
 * (short) and value (short).
 */
public final class Surface {
    /**
     * get returns this for any cell not listed; it is fixed when the surface is read.
     */
    private final short emptyValue;
    private final byte[] xs;
    private final byte[] ys;
    private final short[] altitudes;
    private final short[] values;

    private Surface(final short emptyValue, final int count) {
        this.emptyValue = emptyValue;
        this.xs = new byte[count];
        this.ys = new byte[count];
        this.altitudes = new short[count];
        this.values = new short[count];
    }

    /** The value of the cell (x, y) at altitude z, or the empty value when none is set there. */
    public short get(final int x, final int y, final int z) {
        // Linear scan: the cost grows with the count, and with duplicate cells the first one
        // listed wins.
        for (int i = 0; i < this.values.length; ++i) {
            // x and y are signed bytes, so only coordinates from -128 to 127 can match.
            if (this.xs[i] == x && this.ys[i] == y && this.altitudes[i] == z) {
                return this.values[i];
            }
        }
        return this.emptyValue;
    }

    /** Reads a surface written by write; a 0 byte reads as no surface (null). */
    public static Surface read(final ByteReader reader, final short emptyValue) {
        if (reader.readByte() == 0) {
            return null;
        }
        // The count is read unsigned, so up to 65535 cells.
        final Surface surface = new Surface(emptyValue, reader.readUnsignedShort());
        for (int i = 0; i < surface.values.length; ++i) {
            surface.xs[i] = reader.readByte();
            surface.ys[i] = reader.readByte();
            surface.altitudes[i] = reader.readShort();
            surface.values[i] = reader.readShort();
        }
        return surface;
    }

    public void write(final DataWriter writer) throws IOException {
        // Marks a present surface; read takes a 0 here as null.
        writer.writeByte((byte) 1);
        // Narrowed to a short and read back unsigned, so up to 65535 cells round-trip.
        writer.writeShort((short) this.values.length);
        for (int i = 0; i < this.values.length; ++i) {
            writer.writeByte(this.xs[i]);
            writer.writeByte(this.ys[i]);
            writer.writeShort(this.altitudes[i]);
            writer.writeShort(this.values[i]);
        }
    }
}
