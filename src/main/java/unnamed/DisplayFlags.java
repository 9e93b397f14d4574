package unnamed;

/**
 * Display flags of a graphic element.
 */
public final class DisplayFlags {
    /**
     * Separate bits, so flags combine with | and are tested with &; e.g. VISIBLE | FLAT is 5.
     */
    public static final byte VISIBLE = 1;
    public static final byte FLIPPED = 2;
    public static final byte FLAT = 4;
    public static final byte DRAWN_LAST = 8;

    private DisplayFlags() {
    }
}
