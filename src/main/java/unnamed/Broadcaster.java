package unnamed;

public interface Broadcaster
{
	/**
	 * Sends what happened to an entity (its id, the layer, its cell, team, the event, its name and
	 * the sound that goes with it) to the players shown: they keep it as that player's last state.
	 * The entity itself is the source of the event.
	 */
	static void broadcast(final long id, final int layer, final int x, final int y, final short z, final byte team, final ChannelOwner source, final EventType event, final String name, final Sound sound, final Players players)
	{
		// The source is not passed on; players get every other argument in the same order.
		players.onBroadcast(id, layer, x, y, z, team, event, name, sound);
	}
}
