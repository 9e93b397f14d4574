package unnamed;

/**
 * Byte order of the pixels of a 32-bit image, from the first byte.
 */
public enum PixelFormat {
    /**
     * Alpha comes first, so red is at offset 1 and alpha at 0.
     */
    ARGB(new int[] {1, 2, 3, 0}),
    ABGR(new int[] {3, 2, 1, 0}),
    RGBA(new int[] {0, 1, 2, 3});

    private final int[] bandOffsets;

    PixelFormat(final int[] bandOffsets) {
        this.bandOffsets = bandOffsets;
    }

    /** Where red, green, blue and alpha stand among a pixel's 4 bytes, in that order. */
    public int[] getBandOffsets() {
        // A copy, so callers cannot change the format's offsets.
        return this.bandOffsets.clone();
    }
}
