package unnamed;

/**
 * The frame of the passport dialog.
 */
public final class PassportFrame extends DialogFrame {
    private static final PassportFrame SINGLETON = new PassportFrame();

    private PassportFrame() {
        // The dialog this frame belongs to.
        super("passportDialog");
    }

    public static PassportFrame getInstance() {
        return SINGLETON;
    }

    @Override
    protected TextListener createDialogListener() {
        // Each call makes a new listener bound to the single frame.
        return new PassportDialogListener(this);
    }
}
