package unnamed;

/**
 * The frame of the admin monitor dialog.
 */
public final class MonitorDialog extends DialogFrame {
    /**
     * Made eagerly, so every caller shares this one frame.
     */
    private static final MonitorDialog SINGLETON = new MonitorDialog();

    private MonitorDialog() {
        super("adminMonitorDialog");
    }

    public static MonitorDialog getInstance() {
        return SINGLETON;
    }

    @Override
    protected TextListener createDialogListener() {
        // Each call makes a new listener, bound to this frame.
        return new AdminMonitorAction(this);
    }
}
