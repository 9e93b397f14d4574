package unnamed;

/**
 * The frame of the moderator chat dialog.
 */
public final class ChatDialogManager extends DialogFrame {
    private static final ChatDialogManager INSTANCE = new ChatDialogManager();

    /**
     * False until a request is set.
     */
    private boolean request;

    private ChatDialogManager() {
        super("moderatorChatDialog");
    }

    public static ChatDialogManager getInstance() {
        return INSTANCE;
    }

    /**
     * Whether a moderator asked the player for a chat, published as "hasModeratorChatRequest".
     */
    public boolean hasRequest() {
        return this.request;
    }

    public void setRequest(final boolean request) {
        this.request = request;
        // Published on every call, even when unchanged, so bound views always get the value.
        PropertyBus.getInstance().setProperty("hasModeratorChatRequest", request);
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
