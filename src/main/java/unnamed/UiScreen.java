package unnamed;

/**
 * The frame of the storage box dialog; closing the equipment dialog closes it too.
 */
public final class UiScreen extends DialogFrame {
    private static final UiScreen SINGLETON = new UiScreen();

    private UiScreen() {
        super("storageBoxDialog");
    }

    public static UiScreen getInstance() {
        return SINGLETON;
    }

    public static UiScreen getCloseScreen() {
        return SINGLETON;
    }

    @Override
    protected TextListener createDialogListener() {
        return new DialogCloseListener2(this);
    }
}
