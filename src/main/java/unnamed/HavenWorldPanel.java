package unnamed;

/**
 * The frame of the haven world panel dialog.
 */
public final class HavenWorldPanel extends DialogFrame {
    private static final HavenWorldPanel SINGLETON = new HavenWorldPanel();

    private HavenWorldPanel() {
        super("havenWorldPanelDialog");
    }

    public static HavenWorldPanel getInstance() {
        return SINGLETON;
    }

    /**
     * Hands back the shared frame, as getInstance does. No new dialog is created on each call.
     */
    public static HavenWorldPanel createDialog() {
        return SINGLETON;
    }

    @Override
    protected TextListener createDialogListener() {
        return new HavenWorldPanelListener(this);
    }
}
