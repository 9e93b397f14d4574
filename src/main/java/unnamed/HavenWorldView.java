package unnamed;

/**
 * The frame of the haven world bid dialog.
 */
public final class HavenWorldView extends DialogFrame {
    private static final HavenWorldView SINGLETON = new HavenWorldView();

    /** The auction the dialog is opened on, null before one is given. */
    HavenAuction havenData;

    private HavenWorldView() {
        super("havenWorldBidDialog");
    }

    public static HavenWorldView getInstance() {
        return SINGLETON;
    }

    /**
     * The same instance as getInstance: every bid dialog is the one frame.
     */
    public static HavenWorldView createBidDialog() {
        return SINGLETON;
    }

    @Override
    protected TextListener createDialogListener() {
        // Each call makes a new listener bound to this frame.
        return new HavenBidDialogListener(this);
    }
}
