package unnamed;

/**
 * Keys of map elements: cell x and y (16 bits each), state (16 bits) and a sub-index (16 bits),
 * from high to low.
 */
public final class KeyUtils {
    private KeyUtils() {
    }

    public static long makeKey(final int x, final int y, final int state, final int index) {
        // Each field is masked to 16 bits, so 65536 and 0 give the same key.
        return ((long) (x & 0xFFFF) << 48) | ((long) (y & 0xFFFF) << 32) | ((long) (state & 0xFFFF) << 16) | (index & 0xFFFF);
    }

    public static int getX(final long key) {
        // The short cast sign-extends: an x of 65535 reads back as -1, and 40000 reads back as
        // -25536.
        return (short) (key >>> 48);
    }

    public static int getY(final long key) {
        return (short) (key >>> 32);
    }

    public static int getState(final long key) {
        return (short) (key >>> 16);
    }
}
