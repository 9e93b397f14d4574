package unnamed;

/**
 * Named colours of the interface.
 */
public final class ColorPalette {
    /**
     * Shared Color2 objects that can be changed; setting one changes it for every user.
     */
    public static final Color2 RED = new Color2(1.0f, 0.0f, 0.0f, 1.0f);
    public static final Color2 GREEN = new Color2(0.0f, 1.0f, 0.0f, 1.0f);
    public static final Color2 YELLOW = new Color2(1.0f, 1.0f, 0.0f, 1.0f);

    private ColorPalette() {
    }
}
