package unnamed;

/**
 * A change of the actor's whole appearance, played with a transition.
 */
public class AppearanceChangeEffect extends EffectData
{
	private final String appearance;

	public AppearanceChangeEffect(final String appearance)
	{
		// Stored as given. A null appearance is not rejected.
		this.appearance = appearance;
	}

	@Override
	public Type getType()
	{
		return Type.APPEARANCE_CHANGE;
	}

	public String getAppearance()
	{
		return this.appearance;
	}
}
