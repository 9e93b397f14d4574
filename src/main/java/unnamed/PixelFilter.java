package unnamed;

/**
 * Changes the pixels of a layer that match it (see {@link PixelLayer#filterPixels}).
 */
public interface PixelFilter {
    /** Whether the pixel of these bytes (alpha -1 for 24-bit layers) is to be changed. */
    boolean matches(byte red, byte green, byte blue, byte alpha, byte colorType);

    /** Changes the pixel starting at index in data. */
    void apply(byte[] data, int index, byte colorType);
}
