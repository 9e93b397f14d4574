package unnamed;

import org.apache.log4j.Logger;

/**
 * The client's network access in one place: {@link #sender} sends a message through the game
 * context's connection to the server (a message with no connection is logged and dropped), and
 * reset() closes that connection and forgets it, so that the next connection starts afresh (the
 * connection screen resets it each time it is initialized).
 */
public final class NetworkManager {
	private static final Logger logger = Logger.getLogger(NetworkManager.class);
	private static final NetworkManager INSTANCE = new NetworkManager();

	/**
	 * Sends through the connection the game context has at the time of the call.
	 */
	public static final ServerConnection sender = message -> {
		// Read on every send, so messages follow the connection the context holds at that moment.
		final ServerConnection connection = GameContext.getInstance().getConnection();
		if (connection == null) {
			// A send before connecting or after reset is lost here, and the caller is not told.
			logger.warn("Message " + message.getId() + " non envoyé : pas de connexion");
			return;
		}
		connection.sendMessage(message);
	};

	private NetworkManager() {
	}

	public static NetworkManager getInstance() {
		return INSTANCE;
	}

	/**
	 * Closes the game context's connection (its channel, when it has one) and takes it out of the
	 * context.
	 */
	public void reset() {
		final GameContext context = GameContext.getInstance();
		final ServerConnection connection = context.getConnection();
		if (connection == null) {
			return;
		}
		// Only a ConnectionEntity exposes a channel to close; any other connection is only taken
		// out of the context.
		if (connection instanceof ConnectionEntity) {
			final NioConnection channel = ((ConnectionEntity)connection).getConnection();
			if (channel != null) {
				channel.close();
			}
		}
		// Runs whether or not a channel was closed above, so the context forgets the connection
		// either way.
		context.disconnect("Réinitialisation du réseau");
	}
}
