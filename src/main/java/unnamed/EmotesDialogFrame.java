package unnamed;

/**
 * The frame of the emotes inventory dialog.
 */
public final class EmotesDialogFrame extends DialogFrame {
    private static final EmotesDialogFrame INSTANCE = new EmotesDialogFrame();

    private EmotesDialogFrame() {
        super("emotesInventoryDialog");
    }

    public static EmotesDialogFrame getInstance() {
        return INSTANCE;
    }

    @Override
    public void onFrameAdd(final Session session, final boolean firstTime) {
        super.onFrameAdd(session, firstTime);
        EmotesPanel.getInstance().setDisplayed(true);
    }

    @Override
    protected TextListener createDialogListener() {
        return new EmotesDialogListener(this);
    }
}
