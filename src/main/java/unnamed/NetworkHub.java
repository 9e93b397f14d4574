package unnamed;

/**
 * Sends the client's messages to the game server, as NetworkManager.sender does.
 */
public final class NetworkHub {
	public static final NetworkHub INSTANCE = new NetworkHub();

	private NetworkHub() {
	}

	public void send(final ActionEvent2 message) {
		NetworkManager.sender.send(message);
	}
}
