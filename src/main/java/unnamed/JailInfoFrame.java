package unnamed;

/**
 * The frame of the jail information dialog.
 */
public final class JailInfoFrame extends DialogFrame {
    private static final JailInfoFrame SINGLETON = new JailInfoFrame();

    private JailInfoFrame() {
        super("jailInfoDialog");
    }

    public static JailInfoFrame getInstance() {
        return SINGLETON;
    }

    @Override
    protected TextListener createDialogListener() {
        // Each call creates a new listener bound to this frame.
        return new JailInfoDialogListener(this);
    }
}
