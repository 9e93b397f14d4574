package unnamed;

/**
 * Byte array helpers.
 */
public final class ByteArrayUtil {
    private ByteArrayUtil() {
    }

    /**
     * A copy of the array, or null for null.
     */
    public static byte[] copy(final byte[] source) {
        // For a byte array clone copies every element, so the copy and the source change
        // independently.
        return source == null ? null : source.clone();
    }
}
