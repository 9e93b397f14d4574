package unnamed;

/**
 * The frame of the chat options dialog.
 */
public final class ChatDialog extends DialogFrame {
    private static final ChatDialog INSTANCE = new ChatDialog();

    private ChatDialog() {
        // The dialog name this frame loads.
        super("chatOptionsDialog");
    }

    public static ChatDialog getInstance() {
        return INSTANCE;
    }

    public static ChatDialog createDialog() {
        // Returns the same singleton as getInstance; nothing new is made.
        return INSTANCE;
    }

    /** Takes the frame out, which unloads the dialog. */
    public void close() {
        GameContext.getInstance().removeFrame(this);
    }

    @Override
    protected TextListener createDialogListener() {
        return new ChatOptionsListener(this);
    }
}
