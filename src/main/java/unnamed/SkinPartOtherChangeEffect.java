package unnamed;

/**
 * Other skin parts (the ANM named by the part key) worn over the zones; the weight orders the changes.
 */
public class SkinPartOtherChangeEffect extends EffectData
{
	private final String partKey;
	private final int weight;
	private final String[] zones;

	public SkinPartOtherChangeEffect(final String partKey, final int weight, final String[] zones)
	{
		this.partKey = partKey;
		this.weight = weight;
		// The zones array is kept as given, not copied, so changes to it after construction show
		// through getZones.
		this.zones = zones;
	}

	@Override
	public Type getType()
	{
		return Type.SKIN_PART_OTHER_CHANGE;
	}

	public String getPartKey()
	{
		return this.partKey;
	}

	public int getWeight()
	{
		return this.weight;
	}

	public String[] getZones()
	{
		return this.zones;
	}
}
