package unnamed;

/**
 * The event told to a fight frame when a fighter fled: the frame's fight id and the id of the
 * fight the server named.
 */
public class FighterFledMessage extends QueuedFightAction
{
	private final int frameFightId;
	/**
	 * Two distinct ids: the frame's own as an int, the one the server named as a long.
	 */
	private final long fightId;

	public FighterFledMessage(final int id, final int type, final int delay, final int frameFightId, final long fightId)
	{
		super(id, type, delay);
		this.frameFightId = frameFightId;
		this.fightId = fightId;
	}

	public int getFrameFightId()
	{
		return this.frameFightId;
	}

	public long getFightId()
	{
		return this.fightId;
	}
}
