package unnamed;

/**
 * A suffix put after the actor's animation names.
 */
public class AnimSuffixChangeEffect extends EffectData
{
	private final String suffix;

	public AnimSuffixChangeEffect(final String suffix)
	{
		this.suffix = suffix;
	}

	/**
	 * Marks the data as a suffix change, read through getSuffix.
	 */
	@Override
	public Type getType()
	{
		return Type.ANIM_SUFFIX_CHANGE;
	}

	public String getSuffix()
	{
		return this.suffix;
	}
}
