package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

/**
 * The calls of the main menu's buttons, registered as the interface's "wakfu.menu" package:
 * "disconnect" closes the connection to the game server, "back to game" closes the menu.
 */
public final class MainMenuActions {
    public static final String PACKAGE = "wakfu.menu";

    private MainMenuActions() {
    }

    public static void loggoff(final ActionEvent event) {
        WakfuClientInstance.getInstance().getConnection().close();
    }

    /**
     * Takes the menu's frame out (which unloads its dialog), and the dialog itself when it was
     * loaded without its frame, as the first screen is.
     */
    public static void closeMenuDialog(final ActionEvent event) {
        GameContext.getInstance().removeFrame(MainMenu.getInstance());
        final Translator translator = Translator.getInstance();
        if (translator.isElementLoaded(WakfuClientInstance.MAIN_MENU)) {
            translator.unloadElement(WakfuClientInstance.MAIN_MENU);
        }
    }
}
