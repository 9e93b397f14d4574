package unnamed;

/**
 * The frame of the moderation panel dialog.
 */
public final class ModerationPanelDialog extends DialogFrame {
    /**
     * The single instance is built at class load, since the constructor is private.
     */
    public static final ModerationPanelDialog KEY = new ModerationPanelDialog();

    private ModerationPanelDialog() {
        super("moderationPanelDialog");
    }

    public static ModerationPanelDialog getInstance() {
        return KEY;
    }

    @Override
    protected TextListener createDialogListener() {
        // Each call makes a new listener bound to this frame and passes on only its onText.
        return new ModerationPanelListener(this)::onText;
    }
}
