package unnamed;

/**
 * Parts of the actor's skin shown or hidden.
 */
public class SkinPartVisibilityEffect extends EffectData
{
	private final boolean visibility;
	private final String[] parts;

	public SkinPartVisibilityEffect(final boolean visibility, final String[] parts)
	{
		this.visibility = visibility;
		// The parts array is stored as given, so later edits to it are seen through getParts.
		this.parts = parts;
	}

	@Override
	public Type getType()
	{
		return Type.SKIN_PART_VISIBILITY;
	}

	public boolean getVisibility()
	{
		return this.visibility;
	}

	public String[] getParts()
	{
		return this.parts;
	}
}
