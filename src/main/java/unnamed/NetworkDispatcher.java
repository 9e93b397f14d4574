package unnamed;

public enum NetworkDispatcher
{
	INSTANCE;

	/** Sends the message over the game's connection. */
	public void send(final Packet message)
	{
		// The connection is looked up on each call, so sends follow whichever connection the game
		// holds now.
		GameContext.getInstance().getConnection().send(message);
	}
}
