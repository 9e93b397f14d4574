package unnamed;

/**
 * The rank of any other role type: one shared instance, with no name, that does nothing when
 * attached or detached.
 */
public final class EmptyAbstractEffect extends Role2
{
	/**
	 * The constructor is private, so EMPTY is the only instance and can be compared by identity.
	 */
	public static final EmptyAbstractEffect EMPTY = new EmptyAbstractEffect();

	private EmptyAbstractEffect()
	{
	}

	@Override
	public String getName()
	{
		return "";
	}

	@Override
	public void onAttach(final EffectContext target)
	{
	}

	@Override
	public void onDetach(final EffectContext target)
	{
	}
}
