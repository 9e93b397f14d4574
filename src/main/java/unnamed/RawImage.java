package unnamed;

/**
 * An image as plain RGBA bytes, rows from the top.
 */
public class RawImage {
    private final int width;
    private final int height;
    private final byte[] data;

    public RawImage(final int width, final int height, final byte[] data) {
        this.width = width;
        this.height = height;
        // The array is kept, not copied, and its length is not checked against width * height * 4.
        this.data = data;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final byte[] getData() {
        return this.data;
    }
}
