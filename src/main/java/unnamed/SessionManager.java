package unnamed;

/**
 * The game session of this client: the character the session plays (the game context's local
 * player, null before one is chosen).
 */
public final class SessionManager {

	private static final SessionManager INSTANCE = new SessionManager();

	private SessionManager() {
	}

	public static SessionManager getInstance() {
		return INSTANCE;
	}

	/** The session's character, null while none is played. */
	public ActiveManager getActiveManager() {
		// Not cached: read from GameContext on each call, so it follows a change of character.
		return GameContext.getInstance().getActiveManager();
	}
}
