package unnamed;

/**
 * The calls of the guild banner window ("wakfu.guildBannerCreator"): the banner's background and
 * foreground pictures are stepped through (out of "guildBanner.count", published with the
 * banner), the color clicked goes to the part edited, and the window closes.
 */
@ServerExposed
public final class GuildBannerActions {
    public static final String PACKAGE = "wakfu.guildBannerCreator";
    /** How many backgrounds and foregrounds the banner offers when the frame names no count. */
    public static final int DEFAULT_PICTURE_COUNT = 16;

    /**
     * Static, so the chosen pictures outlast the window and are reused when it reopens; both start
     * at 0.
     */
    private static int background;
    private static int foreground;

    private GuildBannerActions() {
    }

    /**
     * A missing, non-numeric, zero or negative count falls back to 16, so the modulo below never
     * divides by zero.
     */
    private static int count() {
        final Object count = PropertyBus.getInstance().getProperty("guildBanner.count");
        return count instanceof Number && ((Number) count).intValue() > 0 ? ((Number) count).intValue() : DEFAULT_PICTURE_COUNT;
    }

    private static void publish() {
        // A new array on each publish, so a value already published is not changed by later steps.
        ScreenActions.publish("guildBannerTexture", new int[] {background, foreground});
    }

    public static void nextBackground(final ActionEvent event) {
        // Wraps past the last picture: with 16 pictures, index 15 goes to 0.
        background = (background + 1) % count();
        publish();
    }

    public static void previousBackground(final ActionEvent event) {
        // Adding count before subtracting keeps the result non-negative: with 16, index 0 goes to
        // 15, not -1. The modulo also pulls an index back into range if the count has shrunk.
        background = (background + count() - 1) % count();
        publish();
    }

    public static void nextForeground(final ActionEvent event) {
        foreground = (foreground + 1) % count();
        publish();
    }

    public static void previousForeground(final ActionEvent event) {
        foreground = (foreground + count() - 1) % count();
        publish();
    }

    /**
     * The color clicked becomes the primary color, or the secondary one while it is edited
     * ("guildBanner.editedPart").
     */
    public static void selectColor(final ActionEvent event) {
        // Any value other than "secondary", including none yet, edits the primary colour.
        final boolean secondary = "secondary".equals(PropertyBus.getInstance().getProperty("guildBanner.editedPart"));
        ScreenActions.publish(secondary ? "guildBannerSecondaryColor" : "guildBannerPrimaryColor", ScreenActions.item(event));
    }

    public static void closeDialog(final ActionEvent event) {
        GameContext.getInstance().removeFrame(GuildBannerDialog.getDialogKey());
    }

    /** The interface's request to create the guild with the banner set (paid in kamas or with the item). */
    public static final int CREATE_GUILD_REQUEST = 17983;

    /**
     * The color picker opens for the background's color (or the foreground's): the part edited
     * ("guildBanner.editedPart").
     */
    public static void setFirstPartBackgroundColorType(final ActionEvent event, final Object styles, final Object picker) {
        // The two visibility switches toggle, so calling this twice hides the styles and the
        // picker again.
        ScreenActions.publish("guildBanner.editedPart", "primary");
        ScreenActions.switchVisibility(styles);
        ScreenActions.switchVisibility(picker);
    }

    public static void setFirstPartForegroundColorType(final ActionEvent event, final Object styles, final Object picker) {
        ScreenActions.publish("guildBanner.editedPart", "secondary");
        ScreenActions.switchVisibility(styles);
        ScreenActions.switchVisibility(picker);
    }

    /**
     * Toggles the same two elements the opening calls did; if they are already hidden, this shows
     * them.
     */
    public static void closeColorPicker(final ActionEvent event, final Object styles, final Object picker) {
        ScreenActions.switchVisibility(styles);
        ScreenActions.switchVisibility(picker);
    }

    public static void createGuild(final ActionEvent event, final Object name, final Object withKamas) {
        final java.util.Map<String, Object> guild = new java.util.LinkedHashMap<>();
        guild.put("name", ScreenActions.text(name));
        // Any value whose text is not "true" (case ignored), including null, means the guild is
        // not paid in kamas.
        guild.put("kamas", Boolean.parseBoolean(String.valueOf(withKamas)));
        // Sends the picture indices as currently stepped. The LinkedHashMap keeps the fields in
        // the order they are put.
        guild.put("banner", new int[] {background, foreground});
        guild.put("primaryColor", PropertyBus.getInstance().getProperty("guildBannerPrimaryColor"));
        guild.put("secondaryColor", PropertyBus.getInstance().getProperty("guildBannerSecondaryColor"));
        ScreenActions.post(CREATE_GUILD_REQUEST, guild);
    }
}
