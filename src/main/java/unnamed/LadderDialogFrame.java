package unnamed;

/**
 * The frame of the nation PvP ladder dialog.
 */
public final class LadderDialogFrame extends DialogFrame {
    public static final LadderDialogFrame INSTANCE = new LadderDialogFrame();

    /**
     * Private, so INSTANCE stays the only frame.
     */
    private LadderDialogFrame() {
        super("nationPvpLadderDialog");
    }

    public static LadderDialogFrame getInstance() {
        return INSTANCE;
    }

    @Override
    protected TextListener createDialogListener() {
        // Each call makes a new listener bound to this frame.
        return new NationLadderDialogListener(this);
    }
}
