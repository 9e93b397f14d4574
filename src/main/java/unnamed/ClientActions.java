package unnamed;

import java.awt.Desktop;
import java.net.URI;

import org.apache.log4j.Logger;

/**
 * The client's calls named by the interface's "wakfu" package: "quit" closes the client, "open
 * menu" puts the main menu's frame in (which loads its dialog), the anti-addiction check tells the
 * time played, and the others open the screens they name (the administrators' among them).
 */
public final class ClientActions {
    public static final String PACKAGE = "wakfu";
    /** Hours played from which the anti-addiction level is 1, then 2. */
    public static final long[] ANTI_ADDICTION_LEVEL_HOURS = {3L, 5L};
    private static final Logger logger = Logger.getLogger(ClientActions.class);

    /**
     * The shop that the web shop's screen binds ("webShop": its wallet, categories and articles).
     */
    private static final MarketBoardManager WEB_SHOP = new MarketBoardManager();

    private ClientActions() {
    }

    public static void quit(final ActionEvent event) {
        ClientLauncher.exit();
    }

    public static void openMenuDialog(final ActionEvent event) {
        GameContext.getInstance().addFrame(MainMenu.getInstance());
    }

    /**
     * Brings the account's quota up to date and tells the time played and its level: 0 under
     * three hours, 1 under five, 2 beyond ("antiAddictionLevel.name.N" and ".desc.N").
     */
    public static void checkAntiAddictionAccount(final ActionEvent event) {
        final AntiAddictionDataHandler data = GameContext.getInstance().getAntiAddictionData();
        // Brought up to date first, so the hours and minutes read below are current.
        data.normalize();
        PropertyBus.getInstance().setProperty("antiAddictionEnabled", data.isEnabled());
        final long hours = data.getUsedQuota().getHours();
        // Counts the thresholds reached: 4 hours passes 3 but not 5, giving level 1; 7 hours gives
        // 2; 2 hours gives 0.
        int level = 0;
        while (level < ANTI_ADDICTION_LEVEL_HOURS.length && hours >= ANTI_ADDICTION_LEVEL_HOURS[level]) {
            ++level;
        }
        ScreenActions.inform(LocalizationManager.ANTI_ADDICTION_LEVEL_NAME + level);
        // The description takes the hours and the minutes as its arguments.
        ScreenActions.inform(LocalizationManager.ANTI_ADDICTION_LEVEL_DESC + level, hours, data.getUsedQuota().getMinutes());
    }

    /**
     * An administrator's client acts as a player's while the hack mode is on.
     */
    public static void hackClientRights(final ActionEvent event) {
        // Flips the stored flag, so each call switches the mode on or off.
        PropertyBus.getInstance().setProperty("rightsHackMode", !PropertyBus.getInstance().getBooleanProperty("rightsHackMode"));
    }

    public static void moderation(final ActionEvent event) {
        DialogTypes.toggle("moderationPanelDialog");
    }

    /**
     * The moderator takes the players' requests: the moderator's chat opens.
     */
    public static void moderatorRequestUserRequest(final ActionEvent event) {
        GameContext.getInstance().addFrame(ChatDialogManager.getInstance());
    }

    public static void openAdminCharacterEditor(final ActionEvent event) {
        GameContext.getInstance().addFrame(CharacterEditorFrame.getInstance());
    }

    public static void openAdminMonitorPanel(final ActionEvent event) {
        GameContext.getInstance().addFrame(MonitorDialog.getInstance());
    }

    /**
     * The item of the entry clicked is described in the item detail window.
     */
    public static void openItemDetailWindow(final ActionEvent event) {
        final Object item = ScreenActions.item(event);
        // Nothing opens when the clicked entry has no item.
        if (item != null) {
            PropertyBus.getInstance().setProperty("itemDetail", item);
            DialogTypes.open("itemDetailDialog");
        }
    }

    /**
     * Takes a dialog argument for callers that pass one and behaves as the one-argument form.
     */
    public static void openItemDetailWindow(final ActionEvent event, final Object dialog) {
        openItemDetailWindow(event);
    }

    /**
     * Opens the bug report page (the "bugReportUrl" setting) in the browser; without one, or
     * without a browser, tells the player it could not.
     */
    public static void openReportBugDialog(final ActionEvent event) {
        final String url = Messages.getString("bugReportUrl");
        try {
            // All three checks come first, because the desktop and its browse action are not
            // available on every platform.
            if (url != null && Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                Desktop.getDesktop().browse(new URI(url));
                return;
            }
        } catch (Exception e) {
            logger.warn("Page de rapport de bug impossible à ouvrir : " + url, e);
        }
        // Reached on every path that did not open the page.
        ScreenActions.error(LocalizationManager.BUG_REPORT_MESSAGE_ERROR);
    }

    public static void shop(final ActionEvent event) {
        // The shop is published only when the dialog is about to open, not when it is closed.
        if (!DialogTypes.isOpen("webShopDialog")) {
            ScreenActions.publish("webShop", WEB_SHOP);
        }
        DialogTypes.toggle("webShopDialog");
    }
}
