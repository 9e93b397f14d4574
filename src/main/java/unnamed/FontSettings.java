package unnamed;

/**
 * Which fonts the texts use: mode 0 the standard fonts, mode 2 the fonts of the system, for the
 * languages the standard fonts do not draw fully.
 */
public final class FontSettings {
    public static final byte STANDARD = 0;
    public static final byte SYSTEM = 2;

    /**
     * Volatile, so a mode set on one thread is seen by the others.
     */
    private static volatile byte mode = STANDARD;

    private FontSettings() {
    }

    public static void setMode(final byte value) {
        mode = value;
    }

    public static byte getMode() {
        return mode;
    }

    public static boolean usesSystemFonts() {
        // Any value other than SYSTEM counts as the standard fonts.
        return mode == SYSTEM;
    }
}
