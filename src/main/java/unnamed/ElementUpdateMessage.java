package unnamed;

/**
 * The update of an interactive element sent on to an owner that can see it: the element's cell
 * id (the message sequence) and the update's payload as received.
 */
public class ElementUpdateMessage extends QueuedFightAction
{
	private final long cellId;
	private final byte[] payload;

	protected ElementUpdateMessage(final int id, final int type, final int delay, final long cellId, final byte[] payload)
	{
		super(id, type, delay);
		this.cellId = cellId;
		// The payload array is stored as given, not copied. A caller that changes the array
		// afterwards changes this message's payload too.
		this.payload = payload;
	}

	public static ElementUpdateMessage create(final int id, final int type, final int delay, final long cellId, final byte[] payload)
	{
		return new ElementUpdateMessage(id, type, delay, cellId, payload);
	}

	public long getCellId()
	{
		return this.cellId;
	}

	public byte[] getPayload()
	{
		return this.payload;
	}
}
