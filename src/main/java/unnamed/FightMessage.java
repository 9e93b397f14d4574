package unnamed;

/**
 * The fight creation action: the new fight's board, the server's creation message and the
 * session's holder of the fight, for whoever plays the creation.
 */
public class FightMessage extends QueuedFightAction
{
	private final BoardMap fight;
	private final Message8000 message;
	private final FightSession.FightHolder holder;

	public FightMessage(final int id, final int type, final int delay, final BoardMap fight, final Message8000 message, final FightSession.FightHolder holder)
	{
		super(id, type, delay);
		// All three values are fixed at construction and handed out as stored.
		this.fight = fight;
		this.message = message;
		this.holder = holder;
	}

	public BoardMap getFight()
	{
		return this.fight;
	}

	public Message8000 getMessage()
	{
		return this.message;
	}

	public FightSession.FightHolder getHolder()
	{
		return this.holder;
	}
}
