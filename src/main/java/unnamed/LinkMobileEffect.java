package unnamed;

/**
 * A static element (its animation, its direction code) linked to the actor.
 */
public class LinkMobileEffect extends EffectData
{
	private final String anim;
	private final String linkWithId;

	public LinkMobileEffect(final String anim, final String linkWithId)
	{
		this.anim = anim;
		this.linkWithId = linkWithId;
	}

	@Override
	public Type getType()
	{
		// Always LINK_MOBILE, whatever the animation and link id hold.
		return Type.LINK_MOBILE;
	}

	public String getAnim()
	{
		return this.anim;
	}

	public String getLinkWithId()
	{
		return this.linkWithId;
	}
}
