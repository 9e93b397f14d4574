package unnamed;

/**
 * The confirmation told to a board that its player picked up an item: the board's id and the
 * server's message.
 */
public class PickupEvent extends QueuedFightAction
{
	/**
	 * Set once at construction, like the message; neither changes afterwards.
	 */
	private final long boardId;
	private final Message8034 message;

	public PickupEvent(final int id, final int type, final int delay, final long boardId, final Message8034 message)
	{
		super(id, type, delay);
		this.boardId = boardId;
		this.message = message;
	}

	public long getBoardId()
	{
		return this.boardId;
	}

	public Message8034 getMessage()
	{
		return this.message;
	}
}
