package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;
import com.bratenor.wakfu.client.WorldRenderer;

/**
 * The client's connection to the game server, which the authentication screen opens (told of the
 * channel opening and closing). Once the channel is open, the game context sends through the
 * channel's entity; closing the link closes the channel, and the authentication screen comes back.
 */
public class GameServerLink implements EventsHandler {
    /**
     * volatile so that other threads calling isConnected, close or getConnection see the latest
     * value.
     */
    private volatile NioConnection connection;

    @Override
    public void register(final Object key, final NioConnection connection) {
        this.connection = connection;
        // The game context gets the connection's entity, not the connection.
        GameContext.getInstance().setConnection(connection.getEntity());
    }

    @Override
    public void unregister(final Object key, final NioConnection connection) {
        // A null connection stands for the one the link holds (EventsHandler.bind(key, null)).
        if (this.connection != null && (connection == null || this.connection == connection)) {
            // Cleared first, so a second unregister for the same connection does nothing.
            this.connection = null;
            GameContext.getInstance().disconnect("Connexion au serveur de jeu fermée");
            // the screens change on the rendering thread, as with the messages (ClientMessageHandler)
            final WorldRenderer renderer = WakfuClientInstance.getInstance().getRenderer();
            if (renderer != null) {
                renderer.schedule(() -> {
                    backToAuthentication();
                    return false;
                });
            } else {
                // With no renderer the screens change on the calling thread.
                backToAuthentication();
            }
        }
    }

    /**
     * The connection closed: unless the authentication screen is already in, the world leaves
     * (with the world bar, the chat and the fight), then every screen's frame, and the
     * authentication screen comes back.
     */
    private static void backToAuthentication() {
        final GameContext context = GameContext.getInstance();
        final AuthenticationScreen authentication = AuthenticationScreen.getInstance();
        // Already on the authentication screen: a second closing changes nothing.
        if (context.hasFrame(authentication.getFrame())) {
            return;
        }
        context.removeFrame(WorldFrame.getInstance());
        for (final GameFrame frame : context.getFrames()) {
            // Only dialog frames leave; other frames stay in the handler.
            if (frame instanceof DialogFrame) {
                context.removeFrame(frame);
            }
        }
        authentication.open();
    }

    /**
     * The open connection, null once it closed.
     */
    public NioConnection getConnection() {
        return this.connection;
    }

    public boolean isConnected() {
        final NioConnection connection = this.connection;
        // Read once into a local, so a concurrent unregister cannot null it between the check and
        // the call.
        return connection != null && connection.isConnected();
    }

    public void close() {
        final NioConnection connection = this.connection;
        if (connection != null) {
            // The field is not cleared here; unregister clears it.
            connection.close();
        }
    }
}
