package unnamed;

/**
 * The frame of the governor vote information dialog.
 */
public final class VoteInformationDialog extends DialogFrame {
    private static final VoteInformationDialog INSTANCE = new VoteInformationDialog();

    private VoteInformationDialog() {
        // The dialog name this frame opens.
        super("voteInformationDialog");
    }

    public static VoteInformationDialog getInstance() {
        return INSTANCE;
    }

    /**
     * The same instance as getInstance.
     */
    public static VoteInformationDialog getKey() {
        return INSTANCE;
    }

    @Override
    protected TextListener createDialogListener() {
        // A new VoteInfoListener for each call. Only its onText method is kept.
        return new VoteInfoListener(this)::onText;
    }
}
