package unnamed;

/**
 * Texture size helpers: cards store textures with power-of-two sides.
 */
public final class TextureUtils {
    private TextureUtils() {
    }

    /** The smallest power of two not below size (1 for size 0 or less). */
    public static int nextPowerOfTwo(final int size) {
        // For example, 100 gives 128 and 128 stays 128.
        return MathUtil.nextPowerOfTwo(size);
    }
}
