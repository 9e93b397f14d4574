/*
 * Filterable entry identified by the PVP_DISACTIVATION_UNLOCKED achievement id, with the default
 * parameter names and a shared descriptor built from the standard skin name.
 */
package unnamed;

public final class PvpDisactivationUnlocked implements SeedFilterable
{
	public static final ParamsDescriptor STANDARD_SKIN = new ResourceLabel(new SkinName("standard"));

	@Override
	public int getId()
	{
		return AchievementType.PVP_DISACTIVATION_UNLOCKED.getId();
	}

	@Override
	public String[] getParameterNames()
	{
		return DEFAULT_PARAMETER_NAMES;
	}

	@Override
	public ParamsDescriptor getDescriptor()
	{
		return STANDARD_SKIN;
	}
}
