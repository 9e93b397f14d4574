package unnamed;

/**
 * Byte order of the pixels of a 32-bit image, from the first byte.
 */
public enum PixelFormat {
    ARGB,
    ABGR,
    RGBA
}
