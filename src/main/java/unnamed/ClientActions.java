package unnamed;

/**
 * The client's calls named by the interface's "wakfu" package: "quit" closes the client, "open
 * menu" puts the main menu's frame in (which loads its dialog).
 */
public final class ClientActions {
    public static final String PACKAGE = "wakfu";

    private ClientActions() {
    }

    public static void quit(final ActionEvent event) {
        ClientLauncher.exit();
    }

    public static void openMenuDialog(final ActionEvent event) {
        GameContext.getInstance().addFrame(MainMenu.getInstance());
    }
}
