package unnamed;

/**
 * The event told to a board when another player picked up an item there: the board's id and the
 * server's message.
 */
public class FightEventMessage extends QueuedFightAction
{
	private final long boardId;
	private final ItemPickedUpByOtherMessage message;

	public FightEventMessage(final int id, final int type, final int delay, final long boardId, final ItemPickedUpByOtherMessage message)
	{
		super(id, type, delay);
		// Both values are fixed at construction. The message is kept as the reference given, not
		// copied.
		this.boardId = boardId;
		this.message = message;
	}

	public long getBoardId()
	{
		return this.boardId;
	}

	public ItemPickedUpByOtherMessage getMessage()
	{
		return this.message;
	}
}
