package unnamed;

import org.apache.log4j.Logger;

/**
 * What stands for the other end of a connection on this side: it sends messages over the
 * connection and gets the messages that arrive on it.
 */
public class ConnectionEntity implements ServerConnection {
	protected static final Logger logger = Logger.getLogger(ConnectionEntity.class);

	/** Numbers the entities in the order they are made. */
	private static final java.util.concurrent.atomic.AtomicInteger IDS = new java.util.concurrent.atomic.AtomicInteger();

	/**
	 * incrementAndGet starts at 1, so no entity gets 0.
	 */
	private final int id = IDS.incrementAndGet();
	private EntityPool2 entityPool;
	private NioConnection connection;

	/** The entity's number, given when it is made; a pooled entity keeps it across its uses. */
	public int getId() {
		return this.id;
	}

	public void setEntityPool(final EntityPool2 entityPool) {
		this.entityPool = entityPool;
	}

	public EntityPool2 getEntityPool() {
		return this.entityPool;
	}

	/** The context this connection is in (see {@link ServerConnection#getContext()}). */
	private Object context;

	/** The entity's time stamp, as its serializer reads and writes it. */
	long timestamp;
	/** What was worked out from the time stamp; dropped when a new one is read. */
	Object timestampCache;

	@Override
	public Object getContext() {
		return this.context;
	}

	public void setContext(final Object context) {
		this.context = context;
	}

	public void setConnection(final NioConnection connection) {
		this.connection = connection;
	}

	public NioConnection getConnection() {
		return this.connection;
	}

	public boolean isConnected() {
		// A missing connection and a closed one both count as not connected.
		return this.connection != null && this.connection.isConnected();
	}

	public void onConnect() {
		logger.info("Connexion établie : " + this.connection);
	}

	/** The connection closed: the entity forgets it and goes back to its pool. */
	public void onDisconnect() {
		// Logged before the field is cleared, so the message still names the lost connection.
		logger.info("Connexion perdue : " + this.connection);
		// Cleared before the release, so a pooled entity never keeps its old connection.
		this.connection = null;
		if (this.entityPool != null) {
			this.entityPool.release(this);
		}
	}

	/**
	 * A message for this entity: it becomes the message's source (when it has none) and goes to
	 * the event bus.
	 */
	public void onMessage(final BaseMessage message, final boolean fromNetwork) {
		// A source already set is kept; only a message without one is tied to this entity.
		if (message.getSource() == null) {
			message.setEntity(this);
		}
		EventBus.getInstance().post(message);
	}

	/**
	 * Sends the message over the connection; without a connection it is only logged.
	 */
	@Override
	public void sendMessage(final BaseMessage message) {
		// A message sent while disconnected is dropped, not queued for later.
		if (!isConnected()) {
			logger.warn("Message " + message.getId() + " non envoyé : pas de connexion");
			return;
		}
		// The message is encoded only when it can be written.
		this.connection.write(message.encode());
	}
}
