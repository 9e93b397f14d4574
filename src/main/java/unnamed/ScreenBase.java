package unnamed;

import org.apache.log4j.Logger;

/**
 * A screen of the client's start-up (the connection screen and the like): it has a state, a byte
 * its subclasses set as they go (0 idle; the connection screen uses 20 while it connects), and
 * the network entity it talks to the server through once connected.
 * <p>
 * initialize() puts the screen back at state 0; cleanUp() forgets the network entity it was given
 * and goes back to state 0.
 */
public abstract class ScreenBase {
	/**
	 * One logger shared by every screen; setState logs through it at debug level.
	 */
	protected static final Logger log = Logger.getLogger(ScreenBase.class);

	private byte state;
	private ConnectionEntity networkEntity;

	public void initialize() {
		this.state = 0;
	}

	public void cleanUp() {
		// With the given entity gone, getNetworkEntity falls back to the game context's
		// connection.
		this.networkEntity = null;
		this.state = 0;
	}

	public byte getState() {
		return this.state;
	}

	public void setState(final byte state) {
		// Only a real change of state is logged; setting the same state again is silent.
		if (this.state != state) {
			log.debug(getClass().getSimpleName() + " : état " + this.state + " -> " + state);
		}
		this.state = state;
	}

	/**
	 * The network entity of the screen's connection: the one the screen was given, otherwise the
	 * entity of the client's connection to the server (the game context's); null while there is
	 * none.
	 */
	public ConnectionEntity getNetworkEntity() {
		if (this.networkEntity != null) {
			return this.networkEntity;
		}
		final ServerConnection connection = GameContext.getInstance().getConnection();
		// A connection that is not a ConnectionEntity, or none at all, gives null.
		return connection instanceof ConnectionEntity ? (ConnectionEntity)connection : null;
	}

	public void setNetworkEntity(final ConnectionEntity networkEntity) {
		this.networkEntity = networkEntity;
	}
}
