package unnamed;

/**
 * Another static animation for the actor.
 */
public class AnimStaticChangeEffect extends EffectData
{
	private final String staticAnim;

	public AnimStaticChangeEffect(final String staticAnim)
	{
		this.staticAnim = staticAnim;
	}

	/**
	 * Marks the data as a static animation change, read through getStaticAnim.
	 */
	@Override
	public Type getType()
	{
		return Type.ANIM_STATIC_CHANGE;
	}

	public String getStaticAnim()
	{
		return this.staticAnim;
	}
}
