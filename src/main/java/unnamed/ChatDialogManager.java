package unnamed;

/**
 * The frame of the moderator chat dialog.
 */
public final class ChatDialogManager extends DialogFrame {
    private static final ChatDialogManager INSTANCE = new ChatDialogManager();

    private ChatDialogManager() {
        super("moderatorChatDialog");
    }

    public static ChatDialogManager getInstance() {
        return INSTANCE;
    }

    /** The moderator chat dialog was closed: the frame leaves. */
    public void onModeratorChatDialog() {
        GameContext.getInstance().removeFrame(this);
    }

    @Override
    protected TextListener createDialogListener() {
        return new ModeratorChatListener(this);
    }
}
