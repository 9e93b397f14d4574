package unnamed;

/**
 * The frame of the guild creator dialog: it keeps the guild machine the creation started from,
 * and forgets it when it leaves the frame handler.
 */
public final class GuildDialog extends DialogFrame {
    private static final GuildDialog SINGLETON = new GuildDialog();

    /** The guild machine the creation started from (the dialog's model). */
    InteractiveElementBase model;

    private GuildDialog() {
        super("guildCreatorDialog");
    }

    public static GuildDialog getInstance() {
        return SINGLETON;
    }

    /**
     * Returns the same instance as getInstance.
     */
    public static GuildDialog getFrame() {
        return SINGLETON;
    }

    public InteractiveElementBase getSourceElement() {
        return this.model;
    }

    public void setSourceElement(InteractiveElementBase sourceElement) {
        this.model = sourceElement;
    }

    @Override
    public void onFrameRemove(Session session, boolean finalRemoval) {
        super.onFrameRemove(session, finalRemoval);
        this.model = null;
    }

    @Override
    protected TextListener createDialogListener() {
        // Each call creates a new handler bound to this dialog.
        return new GuildCreatorDialogHandler(this);
    }
}
