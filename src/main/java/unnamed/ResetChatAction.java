package unnamed;

/**
 * The checker's "resetChat" action: the named chat preference goes back to its default (its
 * stored value is removed).
 */
public class ResetChatAction extends NamedPreferenceHandler
{
	@Override
	public CheckerAction getSelf()
	{
		// A fresh instance on each call, so no state is shared between uses.
		return new ResetChatAction();
	}

	@Override
	protected void applyTo(final KeyedItem preference, final PreferenceStore store)
	{
		preference.getDescriptor().remove(preference.getKey());
	}
}
