package unnamed;

/**
 * Byte order of the pixels of a 32-bit image: alpha is the last byte, and the colour bytes come
 * first in the order the name gives after its A (OpenGL's RGBA read-back is ARGB, a TGA's BGRA
 * pixels are ABGR).
 */
public enum PixelFormat {
    ARGB(new int[] {0, 1, 2, 3}),
    ABGR(new int[] {2, 1, 0, 3}),
    RGBA(new int[] {0, 1, 2, 3});

    private final int[] bandOffsets;

    PixelFormat(final int[] bandOffsets) {
        this.bandOffsets = bandOffsets;
    }

    /** Where red, green, blue and alpha stand among a pixel's 4 bytes, in that order. */
    public int[] getBandOffsets() {
        return this.bandOffsets.clone();
    }
}
