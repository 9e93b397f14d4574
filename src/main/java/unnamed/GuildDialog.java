package unnamed;

/**
 * The frame of the guild creator dialog.
 */
public final class GuildDialog extends DialogFrame {
    private static final GuildDialog SINGLETON = new GuildDialog();

    private GuildDialog() {
        super("guildCreatorDialog");
    }

    public static GuildDialog getInstance() {
        return SINGLETON;
    }

    public static GuildDialog getFrame() {
        return SINGLETON;
    }

    @Override
    protected TextListener createDialogListener() {
        return new GuildCreatorDialogHandler(this);
    }
}
