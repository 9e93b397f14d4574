package unnamed;

/**
 * The general's rank: it has no name of its own and copies nothing into its holder's context.
 */
public class GeneralRole extends Role2
{
	@Override
	public String getName()
	{
		// An empty name rather than null; attach and detach leave the context unchanged.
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
