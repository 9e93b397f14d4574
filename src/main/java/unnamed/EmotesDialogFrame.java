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
        // Marks the inventory as shown every time the frame is added, whether or not it is the
        // first time.
        EmotesPanel.getInstance().setDisplayed(true);
    }

    /**
     * A click on an emote (WeatherBoardMessage) plays it: its text goes to the chat input, as if
     * typed there.
     */
    @Override
    public boolean onMessage(final BaseMessage message) {
        // Only emote clicks are handled here. Every other message returns true.
        if (!(message instanceof WeatherBoardMessage)) {
            return true;
        }
        // The click's text goes through the chat input, so a clicked emote plays the same way as a
        // typed command.
        new ChatInputListener(ChatActions.getChatPanel(), new Item9()).onAction(2, ((WeatherBoardMessage) message).getMessage());
        return false;
    }

    @Override
    protected TextListener createDialogListener() {
        return new EmotesDialogListener(this);
    }
}
