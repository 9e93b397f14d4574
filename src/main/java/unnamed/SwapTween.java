package unnamed;

/**
 * The move a fighter's view makes when a position swap puts the fighter on another cell of its
 * fight: from the cell it stood on to the cell it was given. compute works out whether there is a
 * move to show (the fighter still in its fight, its end cell set and another than its start); play
 * puts the fighter's actor on the end cell.
 */
public class SwapTween
{
	private final BattleState<?> fight;
	private final CharacterBase fighter;
	/**
	 * Own copies, so later changes to the positions passed in do not move the tween.
	 */
	private final CellPosition start = new CellPosition();
	private final CellPosition end = new CellPosition();
	private boolean hasEnd;
	private boolean ready;

	public SwapTween(final BattleState<?> fight, final CharacterBase fighter, final CellPosition position)
	{
		this.fight = fight;
		this.fighter = fighter;
		this.setStart(position);
	}

	/** The cell the move starts from (copied: the fighter's own position moves on). */
	public void setStart(final CellPosition position)
	{
		// A null start keeps the previous start, at first a fresh CellPosition.
		if (position != null)
			this.start.set(position);
	}

	/** The cell the move ends on (copied). */
	public void setEnd(final CellPosition position)
	{
		// A null end clears hasEnd but keeps the old end cell's coordinates.
		this.hasEnd = position != null;
		if (position != null)
			this.end.set(position);
	}

	public void compute()
	{
		// Run this after setEnd; changing start or end afterwards does not reset ready.
		this.ready = this.hasEnd && this.fighter != null && this.fight != null
			&& this.fight.hasEntity(this.fighter.getId()) && !this.start.equals(this.end);
	}

	public boolean isReady()
	{
		return this.ready;
	}

	public void play()
	{
		if (!this.ready)
			return;
		if (this.fighter instanceof Action)
		{
			final ActorModel actor = ((Action) this.fighter).getActor();
			if (actor != null)
				actor.setPosition(this.end.getX(), this.end.getY(), this.end.getZ());
		}
		// Cleared even when no actor moved, so a second play does nothing until compute runs
		// again.
		this.ready = false;
	}

	public CellPosition getStart()
	{
		return this.start;
	}

	public CellPosition getEnd()
	{
		return this.end;
	}
}
