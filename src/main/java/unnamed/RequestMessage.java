package unnamed;

/**
 * The client's answer to a turn start, sent to the board that got it: the action's id and type,
 * the board's id as target and the turn's start time.
 */
public class RequestMessage extends QueuedFightAction
{
	public RequestMessage(final int id, final int type, final int delay, final long targetId)
	{
		super(id, type, delay);
		// The board's id is passed as the target of the action.
		this.setTargetId(targetId);
	}

	/**
	 * The time the turn started, as the turn-start message gave it.
	 */
	public void setTimestamp(final long timestamp)
	{
		// Stored as the action's start time; getTimestamp reads the same value.
		this.setStartTime(timestamp);
	}

	public long getTimestamp()
	{
		return this.getStartTime();
	}
}
