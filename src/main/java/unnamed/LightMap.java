package unnamed;

/**
 * The static light of one 18x18-cell map: for each cell, layers of light by altitude.
 * <p>
 * File layout (little-endian, as ByteReader reads it; no writer of these files stands in the
 * sources, so this is the layout the loader assumes): int column and int row (world cell of the
 * map's first cell), then the 18 x 18 cells row by row, each as an unsigned byte count of layers
 * and, for each layer by rising altitude, a short altitude, the multiply colour as three unsigned
 * bytes (128 = 1.0), a flag byte (1 = an add colour follows) and the add colour as three unsigned
 * bytes (255 = 1.0).
 * <p>
 * scale and shift set the factor the base colours are multiplied by and the amount added to the
 * multiply colours (the light manager's width and height ratios: day and night).
 */
public class LightMap {
    public static final int SIZE = 18;

    public int column;
    public int row;
    private final short[][] altitudes = new short[SIZE * SIZE][];
    private final LightSample[][] samples = new LightSample[SIZE * SIZE][];
    private float scale = 1.0f;
    private float shift;

    public void load(final ByteReader reader) {
        this.column = reader.readInt();
        this.row = reader.readInt();
        for (int cell = 0; cell < SIZE * SIZE; ++cell) {
            final int count = reader.readUnsignedByte();
            // A count of 0 leaves the cell with empty arrays, and sample returns null for it.
            final short[] cellAltitudes = new short[count];
            final LightSample[] cellSamples = new LightSample[count];
            for (int i = 0; i < count; ++i) {
                cellAltitudes[i] = reader.readShort();
                // With 128 as 1.0, a byte can brighten up to 255 / 128, about 1.99; the add colour
                // uses 255 as 1.0 instead.
                final float[] multiply = {reader.readUnsignedByte() / 128.0f, reader.readUnsignedByte() / 128.0f, reader.readUnsignedByte() / 128.0f};
                float[] add = null;
                // Any flag other than 1 means no add colour, and its three bytes are then absent
                // from the stream.
                if (reader.readByte() == 1) {
                    add = new float[] {reader.readUnsignedByte() / 255.0f, reader.readUnsignedByte() / 255.0f, reader.readUnsignedByte() / 255.0f};
                }
                cellSamples[i] = new LightSample(multiply, add);
                // Puts the new sample at the map's current scale and shift, so loading after scale
                // or shift still honours them.
                cellSamples[i].update(this.scale, this.shift);
            }
            this.altitudes[cell] = cellAltitudes;
            this.samples[cell] = cellSamples;
        }
    }

    /**
     * The light at the world cell (x, y) for the height: the highest layer at or below it, else
     * the lowest one; null out of the map or where the cell has no layer.
     */
    public LightSample sample(final int x, final int y, final int height) {
        // cx and cy are local to the map, 0 to 17 when inside it.
        final int cx = x - this.column;
        final int cy = y - this.row;
        if (cx < 0 || cy < 0 || cx >= SIZE || cy >= SIZE) {
            return null;
        }
        // Cells are stored row by row: local (3, 2) is cell 2 * 18 + 3 = 39.
        final int cell = cy * SIZE + cx;
        final LightSample[] cellSamples = this.samples[cell];
        if (cellSamples == null || cellSamples.length == 0) {
            return null;
        }
        final short[] cellAltitudes = this.altitudes[cell];
        // Starts at the lowest layer, so a height below every layer still gets that one.
        int best = 0;
        // Relies on layers being stored by rising altitude: the last one at or below the height is
        // then the highest such.
        for (int i = 1; i < cellAltitudes.length; ++i) {
            if (cellAltitudes[i] <= height) {
                best = i;
            }
        }
        return cellSamples[best];
    }

    public void scale(final float factor) {
        this.scale = factor;
        // Each sample is rebuilt from its base colours, so repeated calls replace the factor and
        // never compound it.
        this.refresh();
    }

    public void shift(final float factor) {
        this.shift = factor;
        this.refresh();
    }

    private void refresh() {
        for (int cell = 0; cell < SIZE * SIZE; ++cell) {
            final LightSample[] cellSamples = this.samples[cell];
            // Cells stay null until load, so scale or shift before load only stores the factor.
            if (cellSamples == null) {
                continue;
            }
            for (final LightSample sample : cellSamples) {
                sample.update(this.scale, this.shift);
            }
        }
    }
}
