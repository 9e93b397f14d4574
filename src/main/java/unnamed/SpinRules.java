package unnamed;

/**
 * Which world items the wind sways ({@link SpinningEntityEffect}). No file or data spares an item
 * type, so every type sways.
 */
public final class SpinRules {

    private SpinRules() {
    }

    /**
     * The item type is never looked at: every value, unknown ones too, gives true.
     */
    public static boolean appliesTo(final int itemType) {
        return true;
    }
}
