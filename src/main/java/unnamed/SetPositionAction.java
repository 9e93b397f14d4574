package unnamed;

/**
 * The server's placing of a fighter on a cell of its fight, queued on the fight's actions: the
 * fight's id, the fighter (its actor) and the cell's id. No file tells how a cell id maps to board
 * coordinates: the action carries the id as the server gives it.
 */
public class SetPositionAction extends QueuedFightAction
{
	private final int fightId;
	private final int cellId;

	public SetPositionAction(final int id, final int type, final int delay, final int fightId, final long fighterId, final int cellId)
	{
		super(id, type, delay);
		this.fightId = fightId;
		this.cellId = cellId;
		// The fighter is stored as the action's actor, not in a field of its own, so it is read
		// back through the actor id.
		this.setActorId(fighterId);
	}

	public int getFightId()
	{
		return this.fightId;
	}

	public int getCellId()
	{
		return this.cellId;
	}
}
