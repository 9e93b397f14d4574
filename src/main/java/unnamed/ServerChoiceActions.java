package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

import org.apache.log4j.Logger;

/**
 * The calls of the world choice window, registered as the interface's "wakfu.serverChoice"
 * package while its frame is in: a world is selected ("serverChoice.selectedServerReference"),
 * shown while the pointer is over it ("serverChoice.overServerReference"), and validated, which
 * leads to the account's characters on it; "back to authentication" closes the connection and
 * goes back to the first screen.
 */
public final class ServerChoiceActions {
    public static final String PACKAGE = "wakfu.serverChoice";
    private static final Logger logger = Logger.getLogger(ServerChoiceActions.class);

    private ServerChoiceActions() {
    }

    public static void selectServer(final ActionEvent event, final NamedSlot serverReference) {
        PropertyBus.getInstance().setProperty("serverChoice.selectedServerReference", serverReference.getValue());
    }

    /**
     * The world becomes the connection's (its id, the authentication screen's server id); the
     * world choice closes and the character choice opens.
     */
    public static void validServer(final ActionEvent event, final NamedSlot selectedServerReference) {
        // Null when no world is selected; validating then does nothing.
        final ServerReference server = (ServerReference)selectedServerReference.getValue();
        if (server == null) {
            return;
        }
        logger.info("Monde choisi : " + server);
        AuthenticationScreen.getInstance().setServerId(server.getId());
        final GameContext context = GameContext.getInstance();
        // Removing the world choice frame drops its panel, so scrolling stops working from here.
        context.removeFrame(ServerChoiceFrame.getInstance());
        context.addFrame(CharacterChoiceFrame.getInstance());
    }

    public static void validServerDoubleClick(final ActionEvent event, final NamedSlot serverReference) {
        // Selecting first makes the selected property match the world being validated.
        selectServer(event, serverReference);
        validServer(event, serverReference);
    }

    public static void mouseEnterOnServer(final ActionEvent event, final NamedSlot serverReference) {
        PropertyBus.getInstance().setProperty("serverChoice.overServerReference", serverReference.getValue());
    }

    public static void mouseExitOffServer(final ActionEvent event) {
        // Null clears the hovered world.
        PropertyBus.getInstance().setProperty("serverChoice.overServerReference", null);
    }

    public static void startScrollLeft(final ActionEvent event) {
        scroll(-1);
    }

    public static void startScrollRight(final ActionEvent event) {
        scroll(1);
    }

    /**
     * The list moves a line a press: there is nothing left to stop.
     */
    public static void stopScroll(final ActionEvent event) {
    }

    private static void scroll(final int step) {
        final ServerSelectionPanel panel = ServerChoiceFrame.getInstance().getPanel();
        // The panel is null while the dialog is closed; scrolling then does nothing.
        if (panel != null) {
            panel.scroll(step);
        }
    }

    public static void backToAuthentication(final ActionEvent event) {
        // The frame goes first, so its panel is dropped before the connection is closed and the
        // first screen opens.
        GameContext.getInstance().removeFrame(ServerChoiceFrame.getInstance());
        WakfuClientInstance.getInstance().getConnection().close();
        AuthenticationScreen.getInstance().open();
    }
}
