package unnamed;

/**
 * The end of a fight as the client plays it when the server's fight end message comes in
 * (TargetedMessageHandler): the fight action's id, type and server action id, the target it is
 * sent to, and the id of the fight that ended.
 */
public class FightEndAction extends QueuedFightAction
{
	/**
	 * This is 0 until setFightId is called, since the constructor does not set it.
	 */
	private long fightId;

	public FightEndAction(final int id, final int type, final int delay, final long targetId)
	{
		super(id, type, delay);
		this.setTargetId(targetId);
	}

	public long getFightId()
	{
		return this.fightId;
	}

	public void setFightId(final long fightId)
	{
		this.fightId = fightId;
	}
}
