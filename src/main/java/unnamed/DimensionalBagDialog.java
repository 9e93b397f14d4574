package unnamed;

/**
 * The frame of the dimensional bag room manager dialog.
 */
public final class DimensionalBagDialog extends DialogFrame {
    private static final DimensionalBagDialog SINGLETON = new DimensionalBagDialog();

    private DimensionalBagDialog() {
        super("dimensionalBagRoomManagerDialog");
    }

    public static DimensionalBagDialog getInstance() {
        return SINGLETON;
    }

    @Override
    protected TextListener createDialogListener() {
        return new DimensionalBagDialogListener2();
    }
}
