package unnamed;

/**
 * A fight message sent on for a target as received: the action's id and type, the target's id
 * and the message's raw data.
 */
public class PacketSendTask extends QueuedFightAction
{
	private final byte[] data;

	public PacketSendTask(final int id, final int type, final long targetId, final int delay, final byte[] data)
	{
		super(id, type, delay);
		this.setTargetId(targetId);
		// The array is kept as given, not copied, and getData returns that same array.
		this.data = data;
	}

	public byte[] getData()
	{
		return this.data;
	}
}
