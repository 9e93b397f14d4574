package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * An image sent as data: its width and height in pixels and its pixels, one ARGB int each, row
 * after row (ImageDataPacket carries one; StateSyncer reads the old versions into a snapshot and
 * copies width, height and pixels over).
 * <p>
 * Guessed: no file gives the layout. It is taken here as width and height as two shorts, then the
 * pixel count as an int and the pixels as ints, big-endian; every version reads that one layout.
 */
public class ImageData implements BufferCodec {
    /** Largest side, in pixels, that the two-short header holds. */
    public static final int MAX_SIDE = Short.MAX_VALUE;

    public short width;
    public short height;
    public final Pixels data = new Pixels();

    /**
     * The pixels of the image, one ARGB int each.
     */
    public static final class Pixels {
        public final ArrayList<Integer> values = new ArrayList<Integer>();
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    /**
     * The pixel at (x, y), or 0 (transparent) outside the image or past the pixels held.
     */
    public int getPixel(final int x, final int y) {
        if (x < 0 || y < 0 || x >= this.width || y >= this.height) {
            return 0;
        }
        // Row after row: with width 4, pixel (1, 2) sits at index 2*4+1 = 9.
        final int index = y * this.width + x;
        // Fewer pixels than width times height is allowed; the missing tail reads as 0.
        return index < this.data.values.size() ? this.data.values.get(index) : 0;
    }

    @Override
    public boolean serialize(final ByteBuffer buffer) {
        // The full size is checked first, so a short buffer gets nothing written.
        if (buffer.remaining() < this.serializedSize()) {
            return false;
        }
        buffer.putShort(this.width);
        buffer.putShort(this.height);
        buffer.putInt(this.data.values.size());
        for (final Integer pixel : this.data.values) {
            // A null pixel is written as 0 so the count still matches the ints that follow.
            buffer.putInt(pixel != null ? pixel : 0);
        }
        return true;
    }

    @Override
    public boolean deserialize(final ByteBuffer buffer) {
        // Eight bytes: the two shorts and the pixel count.
        if (buffer.remaining() < 8) {
            return false;
        }
        final short readWidth = buffer.getShort();
        final short readHeight = buffer.getShort();
        final int count = buffer.getInt();
        // The long multiply keeps a large count from overflowing; a negative count is refused.
        if (count < 0 || buffer.remaining() < count * 4L) {
            return false;
        }
        // Fields change only after the checks pass, so a failed read keeps the old image.
        this.width = readWidth;
        this.height = readHeight;
        this.data.values.clear();
        this.data.values.ensureCapacity(count);
        for (int i = 0; i < count; i++) {
            this.data.values.add(buffer.getInt());
        }
        return true;
    }

    /**
     * Reads the image as written by the given version; every version uses the one layout.
     */
    public boolean read(final ByteBuffer buffer, final int version) {
        return this.deserialize(buffer);
    }

    @Override
    public void clear() {
        this.width = 0;
        this.height = 0;
        this.data.values.clear();
    }

    @Override
    public int serializedSize() {
        // Eight header bytes plus four per pixel: 3 pixels give 20 bytes.
        return 2 + 2 + 4 + 4 * this.data.values.size();
    }

    @Override
    public void appendTo(final StringBuilder sb, final String indent) {
        sb.append(indent).append("width=").append(this.width).append('\n');
        sb.append(indent).append("height=").append(this.height).append('\n');
        sb.append(indent).append("data=(").append(this.data.values.size()).append(" pixels)").append('\n');
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        this.appendTo(sb, "");
        return sb.toString();
    }
}
