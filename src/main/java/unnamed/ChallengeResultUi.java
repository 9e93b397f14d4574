package unnamed;

/**
 * The frame of the dialog that shows a challenge's result.
 */
public final class ChallengeResultUi extends DialogFrame {
    private static final ChallengeResultUi SINGLETON = new ChallengeResultUi();

    private ChallengeResultUi() {
        super("challengeResultDialog");
    }

    public static ChallengeResultUi getInstance() {
        return SINGLETON;
    }

    /**
     * The same singleton as getInstance, under a second name.
     */
    public static ChallengeResultUi getFrame() {
        return SINGLETON;
    }

    @Override
    protected TextListener createDialogListener() {
        // Each call makes a new listener bound to this frame.
        return new ChallengeResultDialogListener(this);
    }
}
