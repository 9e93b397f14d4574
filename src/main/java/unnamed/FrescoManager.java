package unnamed;

/**
 * The frame of the fresco dialog, opened in a mode (0: the fresco itself).
 */
public final class FrescoManager extends DialogFrame {
    /**
     * Built once, eagerly, when the class loads.
     */
    private static final FrescoManager INSTANCE = new FrescoManager();

    /**
     * Starts at 0, the fresco itself, until setMode picks another mode.
     */
    private int mode;

    private FrescoManager() {
        super("frescoDialog");
    }

    public static FrescoManager getInstance() {
        return INSTANCE;
    }

    public int getMode() {
        return this.mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    protected TextListener createDialogListener() {
        return new FrescoDialogListener(this);
    }
}
