package unnamed;

/**
 * The frame of the tutorial dialog ("tutorialMessageDialog", DialogViewBuilder): it leaves when
 * the dialog is closed, or when its close button asks for it (message 19149, PetDialogs).
 */
public final class TutorialMessageFrame extends ScreenFrame {
    public static final String DIALOG = "tutorialMessageDialog";
    public static final String VIEW = "tutorialMessageView";
    public static final int UNLOAD_MESSAGE = 19149;
    private static final TutorialMessageFrame INSTANCE = new TutorialMessageFrame();

    private TutorialMessageFrame() {
        super(DIALOG);
    }

    public static TutorialMessageFrame getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean onMessage(final BaseMessage message) {
        // Only UNLOAD_MESSAGE removes the frame; every other message returns true and leaves it in
        // place.
        if (message.getId() != UNLOAD_MESSAGE) {
            return true;
        }
        GameContext.getInstance().removeFrame(this);
        // False only after the frame has removed itself.
        return false;
    }
}
