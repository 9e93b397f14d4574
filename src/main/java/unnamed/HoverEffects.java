package unnamed;

/**
 * What the world shows while the mouse is over an entity: the entity is hovered and highlighted
 * as the pointer enters, and no longer highlighted as it leaves.
 */
public final class HoverEffects
{
	private HoverEffects()
	{
	}

	public static void enter(final WorldEntity entity)
	{
		// The entity is recorded as hovered before it is highlighted.
		HoverState.getInstance().add(entity);
		HighlightManager.getInstance().highlight(entity);
	}

	public static void exit(final WorldEntity entity)
	{
		// This only removes the highlight; the entity stays in HoverState until HoverState.clear
		// is called.
		HighlightManager.getInstance().unhighlight(entity);
	}
}
