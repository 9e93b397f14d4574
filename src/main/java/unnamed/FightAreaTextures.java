package unnamed;

/**
 * What a fight draws on its board: the borders and outlines of its areas, which the area display
 * (AreaDisplayHelper) shows; reset hides them.
 */
public final class FightAreaTextures implements TextureSet
{
	private final ClientFight fight;

	public FightAreaTextures(final ClientFight fight)
	{
		this.fight = fight;
	}

	@Override
	public void reset()
	{
		// Hides both the borders and their outlines, so reset leaves nothing of the areas drawn.
		AreaDisplayHelper.hideBorder(this.fight);
		AreaDisplayHelper.hideBorderOutline(this.fight);
	}
}
