package unnamed;

/**
 * Takes each running effect off what it was applied to; the visit always goes on.
 */
final class ClearEffectVisitor implements Acceptor<ActiveEffect>
{
	@Override
	public boolean accept(final ActiveEffect effect)
	{
		// Null entries are skipped rather than stopping the visit.
		if (effect != null)
		{
			effect.deactivate();
		}
		return true;
	}
}
