package unnamed;

/**
 * Sends the client's messages to the game server, as NetworkManager.sender does.
 */
public final class NetworkHub {
	public static final NetworkHub INSTANCE = new NetworkHub();

	/** The client's field a spell restat changes (GameContext.update). */
	public static final String SPELL_RESTAT = "spellRestat";

	private NetworkHub() {
	}

	public void send(final BaseMessage message) {
		// Goes through NetworkManager.sender, so a message with no connection is logged and
		// dropped, not thrown.
		NetworkManager.sender.send(message);
	}
}
