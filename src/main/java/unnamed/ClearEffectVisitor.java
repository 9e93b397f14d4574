package unnamed;

/**
 * Takes each running effect off what it was applied to; the visit always goes on.
 */
final class ClearEffectVisitor implements Acceptor<Owner2>
{
	@Override
	public boolean accept(final Owner2 effect)
	{
		if (effect != null)
		{
			effect.deactivate();
		}
		return true;
	}
}
