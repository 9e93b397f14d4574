package unnamed;

/**
 * An animation the actor plays while the effect is held.
 */
public class AnimChangeEffect extends EffectData
{
	private final String animName;

	public AnimChangeEffect(final String animName)
	{
		this.animName = animName;
	}

	/**
	 * Marks the data as an animation change, read through getAnimName.
	 */
	@Override
	public Type getType()
	{
		return Type.ANIM_CHANGE;
	}

	public String getAnimName()
	{
		return this.animName;
	}
}
