package unnamed;

import java.util.ArrayList;

/**
 * A costume: ANMs worn over the parts of its tag sets; the heaviest costume shows.
 */
public class CostumeEffect extends EffectData
{
	private final int weight;
	private final int subLayerWeight;
	private final ArrayList<TagSet> tagSets;

	public CostumeEffect(final int weight, final int subLayerWeight, final ArrayList<TagSet> tagSets)
	{
		this.weight = weight;
		this.subLayerWeight = subLayerWeight;
		this.tagSets = tagSets;
	}

	@Override
	public Type getType()
	{
		return Type.COSTUME;
	}

	public int getWeight()
	{
		return this.weight;
	}

	public int getSubLayerWeight()
	{
		return this.subLayerWeight;
	}

	public ArrayList<TagSet> getTagSets()
	{
		return this.tagSets;
	}
}
