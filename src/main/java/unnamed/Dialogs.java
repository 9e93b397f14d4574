package unnamed;

/**
 * The frame of the collection dialog.
 */
public final class Dialogs extends DialogFrame {
    /**
     * Built once when the class loads; the private constructor keeps it the only instance.
     */
    private static final Dialogs SINGLETON = new Dialogs();

    private Dialogs() {
        super("krosmozCollectionDialog");
    }

    public static Dialogs getInstance() {
        return SINGLETON;
    }

    @Override
    protected TextListener createDialogListener() {
        return new DialogActionListener(this);
    }
}
