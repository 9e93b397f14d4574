package unnamed;

/**
 * The frame of the gazette dialog.
 */
public final class Gazette extends DialogFrame {
    /**
     * Built once at class load; getInstance and create both return this same frame.
     */
    private static final Gazette SINGLETON = new Gazette();

    private Gazette() {
        super("gazetteDialog");
    }

    public static Gazette getInstance() {
        return SINGLETON;
    }

    public static Gazette create() {
        return SINGLETON;
    }

    @Override
    protected TextListener createDialogListener() {
        return new GazetteDialogListener(this);
    }
}
