package unnamed;

/**
 * The progression of a fight's fighters, read from the fight (its repository of fighters): a
 * fighter's level is its rating, and a fighter is unlocked when it is in the fight and not locked.
 */
public class DefaultProgressionQuery implements ProgressionQuery
{
	private final EntityRepository<?> fighters;

	public DefaultProgressionQuery(final EntityRepository<?> fighters)
	{
		this.fighters = fighters;
	}

	/**
	 * The level of the fighter with that id; 0 when the fight has no such fighter.
	 */
	@Override
	public int getLevelFor(final long id)
	{
		final Item16 fighter = this.fighters.findById(id);
		// An id with no fighter in the repository gives level 0, not an error.
		return fighter == null ? 0 : fighter.getLevel();
	}

	@Override
	public boolean isUnlocked(final long id)
	{
		final Item16 fighter = this.fighters.findById(id);
		// A missing fighter counts as locked.
		return fighter != null && !fighter.isLocked();
	}
}
