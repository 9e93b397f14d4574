package unnamed;

/**
 * A light carried by the actor.
 */
public class LightSourceEffect extends EffectData
{
	private final float[] lightColor;
	private final float lightRange;
	private final boolean followSprite;

	public LightSourceEffect(final float[] lightColor, final float lightRange, final boolean followSprite)
	{
		// Stored as passed, not copied: changing the caller's array changes this light's colour.
		this.lightColor = lightColor;
		this.lightRange = lightRange;
		this.followSprite = followSprite;
	}

	@Override
	public Type getType()
	{
		return Type.LIGHT_SOURCE;
	}

	public float[] getLightColor()
	{
		return this.lightColor;
	}

	public float getLightRange()
	{
		return this.lightRange;
	}

	public boolean isFollowSprite()
	{
		return this.followSprite;
	}
}
