package unnamed;

import org.apache.log4j.Logger;

/**
 * The client's connection to the game server. Its address comes from the configuration
 * ("gameServerHost", "gameServerPort"); without a port there is no server to join and the link
 * stays down. Once the channel is open, the game context sends through the channel's entity;
 * closing the link closes the channel.
 */
public class GameServerLink implements EventsHandler {
    private static final Logger logger = Logger.getLogger(GameServerLink.class);

    private volatile Listener3 connection;

    /**
     * Connects to the configured server, waiting at most five seconds. False when no server is
     * configured or it can't be reached.
     */
    public boolean connect() {
        final String port = Messages.getString("gameServerPort");
        if (port == null) {
            logger.info("Pas de serveur de jeu configuré");
            return false;
        }
        final String host = Messages.getString("gameServerHost", "localhost");
        final ClientConnection client = new ClientConnection(host, Integer.parseInt(port.trim()), DecoderFactory.GAME_SERVER, new EntityPool(), this);
        client.addDecoder(new MessageDecoder());
        try {
            if (client.connect2(true, false)) {
                return true;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        logger.warn("Serveur de jeu injoignable : " + host + ':' + port);
        return false;
    }

    @Override
    public void register(final Object key, final Listener3 connection) {
        this.connection = connection;
        GameContext.getInstance().setConnection(connection.getEntity());
    }

    @Override
    public void unregister(final Object key, final Listener3 connection) {
        // A null connection stands for the one the link holds (EventsHandler.bind(key, null)).
        if (this.connection != null && (connection == null || this.connection == connection)) {
            this.connection = null;
            GameContext.getInstance().disconnect("Connexion au serveur de jeu fermée");
        }
    }

    /**
     * The open connection, null once it closed.
     */
    public Listener3 getConnection() {
        return this.connection;
    }

    public boolean isConnected() {
        final Listener3 connection = this.connection;
        return connection != null && connection.isConnected();
    }

    public void close() {
        final Listener3 connection = this.connection;
        if (connection != null) {
            connection.close();
        }
    }
}
