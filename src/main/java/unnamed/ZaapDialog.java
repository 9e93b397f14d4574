package unnamed;

/**
 * The frame of the zaap (teleporter) dialog.
 */
public final class ZaapDialog extends DialogFrame {
    /**
     * One frame for the whole program; all three static getters return it.
     */
    private static final ZaapDialog SINGLETON = new ZaapDialog();

    private ZaapDialog() {
        super("zaapDialog");
    }

    public static ZaapDialog getInstance() {
        return SINGLETON;
    }

    public static ZaapDialog createDialog() {
        return SINGLETON;
    }

    public static ZaapDialog getFrame() {
        return SINGLETON;
    }

    @Override
    protected TextListener createDialogListener() {
        // Each call gives a new listener bound to this frame.
        return new ZaapDialogListener(this);
    }
}
