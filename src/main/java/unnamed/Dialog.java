package unnamed;

/**
 * The frame of a collect machine's dialog (free or locked machine). The frame in the handler is
 * the shared one that closing the dialog, or the equipment dialog, takes out.
 */
public final class Dialog extends DialogFrame {
    public static final String FREE_COLLECT_MACHINE_DIALOG = "freeCollectMachineDialog";
    public static final String LOCKED_COLLECT_MACHINE_DIALOG = "lockedCollectMachineDialog";

    private static Dialog current;

    /** Hands the counts the server sends (message 20096) on while the dialog is open. */
    private final CollectorFrameHandler countHandler = new CollectorFrameHandler(this);

    public Dialog() {
        this(FREE_COLLECT_MACHINE_DIALOG);
    }

    public Dialog(final String dialogName) {
        super(dialogName);
    }

    /** The frame in the handler, or null. */
    public static Dialog getListener() {
        return current;
    }

    @Override
    public void onFrameAdd(final Session session, final boolean firstTime) {
        // current is set before super loads the dialog, so code run during that load already finds
        // this frame through getListener.
        current = this;
        super.onFrameAdd(session, firstTime);
        GameContext.getInstance().addFrame(this.countHandler);
    }

    @Override
    public void onFrameRemove(final Session session, final boolean finalRemoval) {
        GameContext.getInstance().removeFrame(this.countHandler);
        super.onFrameRemove(session, finalRemoval);
        // Cleared only when it is still this frame, so removing an older frame after a newer one
        // was added keeps the newer one.
        if (current == this) {
            current = null;
        }
    }

    @Override
    protected TextListener createDialogListener() {
        return new DialogEventListener(this);
    }
}
