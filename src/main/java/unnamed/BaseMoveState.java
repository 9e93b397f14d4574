package unnamed;

/**
 * A running effect that follows the move of its target: when it starts (onStart), the target's
 * cell is taken as the anchor and the target as the fighter that moves; each time it applies
 * (onUpdate), the target's current cell is taken as its position. Its
 * subclass turns the fighter from those (DirectionalMoveState). Copies come from the pool the
 * subclass names (getBehavior).
 */
public abstract class BaseMoveState extends AbstractPooledEffect
{
	protected final CellPosition anchor = new CellPosition();
	protected CharacterBase moveState;
	protected boolean directionChanged;

	protected abstract EffectAreaPool getBehavior();

	@Override
	protected EffectAreaPool getPool()
	{
		return this.getBehavior();
	}

	public void onStart(final ActiveEffect trigger)
	{
		// The instanceof check also turns a null target into null; then neither the anchor nor the
		// position is updated.
		this.moveState = this.target instanceof CharacterBase ? (CharacterBase) this.target : null;
		if (this.moveState != null)
		{
			this.anchor.set(this.moveState.getCellX(), this.moveState.getCellY(), this.moveState.getCellZ());
		}
		this.directionChanged = false;
	}

	@Override
	protected void onUpdate(final ActiveEffect trigger, final boolean starting)
	{
		// The parent's update runs first, and the position is refreshed after it.
		super.onUpdate(trigger, starting);
		if (starting)
		{
			// A start resets the anchor and the direction flag before the position is taken, so on
			// that update the anchor and the position are the same cell.
			this.onStart(trigger);
		}
		if (this.moveState != null)
		{
			this.position.set(this.moveState.getCellX(), this.moveState.getCellY(), this.moveState.getCellZ());
		}
	}
}
