package unnamed;

/**
 * Static action handlers for the guild ladder UI.
 */
@ServerExposed
public class GuildLadderActions {
    /** The action package name. */
    public static final String PACKAGE = "wakfu.guildLadder";

    /**
     * Handles previous page navigation.
     * @param ignored The action event.
     */
    public static void previousPage(final ActionEvent ignored) {
        // Previous and next send adjacent slot ids; 18220 goes with previousPage.
        BaseSlot.trigger((short)18220);
    }

    /**
     * Handles next page navigation.
     * @param ignored The action event.
     */
    public static void nextPage(final ActionEvent ignored) {
        // One above the previousPage id.
        BaseSlot.trigger((short)18221);
    }
}
