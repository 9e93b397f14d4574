package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

import org.apache.log4j.Logger;

/**
 * The calls of the main menu's buttons, registered as the interface's "wakfu.menu" package:
 * "disconnect" closes the connection to the game server, "back to game" closes the menu,
 * "options" opens the options window over it, "change character" goes back to the world choice
 * and "contact a moderator" opens the moderator's chat when a moderator asked for one. The
 * menu's conditions are the client's state, published when the menu opens (publishState).
 */
public final class MainMenuActions {
    public static final String PACKAGE = "wakfu.menu";
    private static final Logger logger = Logger.getLogger(MainMenuActions.class);

    private MainMenuActions() {
    }

    public static void loggoff(final ActionEvent event) {
        // Only the connection is closed; the menu stays open and the in-game flag is not changed
        // here.
        WakfuClientInstance.getInstance().getConnection().close();
    }

    /**
     * Takes the menu's frame out (which unloads its dialog), and the dialog itself when it was
     * loaded without its frame, as the first screen is.
     */
    public static void closeMenuDialog(final ActionEvent event) {
        GameContext.getInstance().removeFrame(MainMenu.getInstance());
        final Translator translator = Translator.getInstance();
        // The check keeps unloadElement from running when removing the frame already unloaded the
        // dialog.
        if (translator.isElementLoaded(WakfuClientInstance.MAIN_MENU)) {
            translator.unloadElement(WakfuClientInstance.MAIN_MENU);
        }
        logger.info("Menu principal fermé");
    }

    public static void openOptionsDialog(final ActionEvent event) {
        GameContext.getInstance().addFrame(OptionsDialog.getInstance());
    }

    /**
     * The character leaves the world: the menu closes and the world choice opens.
     */
    public static void goToWorldChoiceDialog(final ActionEvent event) {
        // The menu is gone before the world choice frame is added.
        closeMenuDialog(event);
        GameContext.getInstance().addFrame(ServerChoiceFrame.getInstance());
    }

    /**
     * Opens the moderator's chat when a moderator asked the player for one; otherwise tells the
     * player there is no request.
     */
    public static void contactModerator(final ActionEvent event) {
        final ChatDialogManager chat = ChatDialogManager.getInstance();
        // Without a request the menu stays open and only a message is shown.
        if (!chat.hasRequest()) {
            ScreenActions.inform(LocalizationManager.CONTACT_MODERATOR_NO_REQUEST);
            return;
        }
        // The menu closes only when there is a chat to open in its place.
        closeMenuDialog(event);
        GameContext.getInstance().addFrame(chat);
    }

    /**
     * Publishes the menu's conditions as the client has them: connected, in game, anti-addiction
     * quota in force, moderator chat request waiting, and the client's build version (the
     * Implementation-Version of its jar; none when run from the classes).
     */
    public static void publishState() {
        final GameContext context = GameContext.getInstance();
        final PropertyBus properties = PropertyBus.getInstance();
        properties.setProperty("isConnected", context.isConnected());
        properties.setProperty("isInGame", context.isInGame());
        properties.setProperty("antiAddictionEnabled", context.getAntiAddictionData().isEnabled());
        properties.setProperty("hasModeratorChatRequest", ChatDialogManager.getInstance().hasRequest());
        // Null when the package has no Implementation-Version, as when the client runs from its
        // classes and not its jar.
        properties.setProperty("buildVersion", WakfuClientInstance.class.getPackage().getImplementationVersion());
    }
}
