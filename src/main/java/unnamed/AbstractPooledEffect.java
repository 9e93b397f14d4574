package unnamed;

/**
 * A running effect whose copies come from a pool the subclass names (getPool), as the pooled
 * effects of the game each borrow from their own NamedPool in checkOut.
 * <p>
 * A copy is borrowed from that pool and remembers it as its source pool, so release gives it back
 * there; when the pool fails, a fresh copy that belongs to no pool is made instead and the error
 * is logged, so callers always get an effect.
 * <p>
 * onUpdate is the application step of such an effect (given the triggering effect and whether the
 * effect starts); run calls it with the other application hooks. Subclasses add their own work
 * and call this one first.
 */
public abstract class AbstractPooledEffect extends BaseActiveEffect
{
	/**
	 * The pool this effect's copies are borrowed from and given back to.
	 */
	protected abstract EffectAreaPool getPool();

	@Override
	public BaseActiveEffect checkOut()
	{
		final EffectAreaPool from = this.getPool();
		try
		{
			// The cast expects the pool to hold only AbstractPooledEffect copies; a
			// ClassCastException is caught below like any other pool failure.
			final AbstractPooledEffect instance = (AbstractPooledEffect) from.borrow();
			// Marked on the borrowed copy, not on this, which only names the pool.
			instance.sourcePool = from;
			instance.checkedOut = true;
			return instance;
		}
		catch (final Exception e)
		{
			// Only the message is logged, not the stack trace.
			logger.error("Erreur lors d'un checkOut sur un " + this.getClass().getSimpleName() + " : " + e.getMessage());
			final BaseActiveEffect fresh = this.newInstance();
			// newInstance gives null when the class cannot be made, and that null is returned to
			// the caller.
			if (fresh != null)
			{
				fresh.sourcePool = null;
				fresh.checkedOut = false;
			}
			return fresh;
		}
	}

	/**
	 * A new effect of the same class, outside any pool; null when the class cannot be made.
	 */
	@Override
	public BaseActiveEffect newInstance()
	{
		try
		{
			// No setAccessible here, so a class whose no-argument constructor is not accessible
			// falls into the catch and gives null.
			return this.getClass().getDeclaredConstructor().newInstance();
		}
		catch (final ReflectiveOperationException e)
		{
			logger.error("Impossible de creer un " + this.getClass().getSimpleName() + " : " + e.getMessage());
			return null;
		}
	}

	/**
	 * The effect's application: nothing beyond what the subclass adds.
	 */
	protected void onUpdate(final ActiveEffect trigger, final boolean starting)
	{
	}

	@Override
	protected void onApplied(final ActiveEffect trigger, final boolean starting)
	{
		// The base application runs first, so onUpdate sees what it did.
		super.onApplied(trigger, starting);
		this.onUpdate(trigger, starting);
	}
}
