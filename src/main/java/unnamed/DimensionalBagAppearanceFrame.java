package unnamed;

/**
 * The frame of the dimensional bag appearance manager dialog.
 */
public final class DimensionalBagAppearanceFrame extends DialogFrame {
    /**
     * The one instance, built when the class loads; getInstance always returns it.
     */
    private static final DimensionalBagAppearanceFrame SINGLETON = new DimensionalBagAppearanceFrame();

    private DimensionalBagAppearanceFrame() {
        super("dimensionalBagAppearanceManagerDialog");
    }

    public static DimensionalBagAppearanceFrame getInstance() {
        return SINGLETON;
    }

    @Override
    protected TextListener createDialogListener() {
        // A new listener on each call, given this frame.
        return new DimensionalBagDialogListener(this);
    }
}
