package unnamed;

/**
 * The frame of the tutorial book dialog.
 */
public final class TutorialBookFrame extends DialogFrame {
    /**
     * The only instance, built when the class loads; the constructor is private.
     */
    public static final TutorialBookFrame INSTANCE = new TutorialBookFrame();

    private TutorialBookFrame() {
        super("tutorialBookDialog");
    }

    public static TutorialBookFrame getInstance() {
        return INSTANCE;
    }

    @Override
    protected TextListener createDialogListener() {
        // Each call makes a new listener bound to this frame.
        return new TutorialBookDialogListener(this);
    }
}
