package unnamed;

/**
 * The frame of the guild banner dialog.
 */
public final class GuildBannerDialog extends DialogFrame {
    private static final GuildBannerDialog INSTANCE = new GuildBannerDialog();

    private GuildBannerDialog() {
        // The one instance also serves as the key that closeDialog removes.
        super("guildBannerDialog");
    }

    public static GuildBannerDialog getDialogKey() {
        return INSTANCE;
    }
}
