/*
 * Filter for the spell-learn achievement type that holds one spell id, reports it as its single
 * string argument and is described by the shared static FILTER_LABEL descriptor.
 */
package unnamed;

public class SpellLearnRequirement implements SeedFilterable
{
	public static final ParamsDescriptor	FILTER_LABEL	= new ResourceLabel(new SkinName("filtré", new Description("Id du sort")));

	private final int					spellId;

	public SpellLearnRequirement(int id)
	{
		spellId = id;
	}

	@Override
	public String[] getArguments()
	{
		return new String[] { String.valueOf(spellId)};
	}

	@Override
	public ParamsDescriptor getParams()
	{
		return FILTER_LABEL;
	}

	@Override
	public int getId()
	{
		return AchievementType.SPELL_LEARN.getId();
	}
}
