package unnamed;

/**
 * provides static methods that pack an int and a short into a long and unpack them again
 */
public final class PackedValues {
    /**
     * packs an int and the lowest byte of a short in a long
     * @param lower the int, shifted left by 16 bits (in int arithmetic)
     * @param higher the short, of which only the lowest 8 bits are kept
     * @return the two values packed into a long
     */
    public static long packIntShort(int lower, short higher) {
        // For example, packIntShort(3, (short) 0x1234) gives 3 << 16 = 196608, plus 0x34, which is
        // 196660. The shift happens on an int, so only the low 16 bits of lower survive. Values in
        // -32768..32767 round-trip.
        return ((long) (lower << Integer.SIZE / 2)) + ((long) (higher & 0xFF));
    }

    /**
     * unpacks an int from a long
     * @param packed the long holding the int above its lowest 16 bits
     * @return the unpacked int
     */
    public static int unpackInt(long packed) {
        // The arithmetic shift keeps the sign, so a packed -1 gives back -1. On 196660 this
        // returns 3.
        return ((int) (packed >> Integer.SIZE / 2));
    }

    /**
     * unpacks a short from a long
     * @param packed the long holding the short value in its lowest 8 bits
     * @return the unpacked short
     */
    public static short unpackShort(long packed) {
        // Only the low 8 bits come back, so 196660 yields 0x34, never 0x1234. The result is always
        // in 0..255.
        return ((short) (packed & 0xFF));
    }
}
