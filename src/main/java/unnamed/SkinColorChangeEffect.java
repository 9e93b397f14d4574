package unnamed;

/**
 * A colour put on one part of the actor's skin.
 */
public class SkinColorChangeEffect extends EffectData
{
	private final float[] color;
	private final String partName;

	public SkinColorChangeEffect(final float[] color, final String partName)
	{
		// The array is kept as given, not copied, so later changes to it show through getColor.
		this.color = color;
		this.partName = partName;
	}

	@Override
	public Type getType()
	{
		return Type.SKIN_COLOR_CHANGE;
	}

	public float[] getColor()
	{
		return this.color;
	}

	public String getPartName()
	{
		return this.partName;
	}
}
