package unnamed;

/**
 * Something of the world the mouse can be over, highlight and show a tooltip for: a mobile or an
 * element drawn in the world (ActionResult), the local player's actor among them. It stands at a
 * world place (WorldAnchor); the radial menu opened on it highlights it while its group is chosen.
 */
public interface WorldEntity extends HighlightTarget, TooltipSource, WorldAnchor
{
	/**
	 * How far above its altitude what is shown over it goes: drawn on its altitude, none.
	 */
	default float getVerticalOffset()
	{
		return 0.0f;
	}

	/**
	 * Every world entity can be highlighted unless an implementation overrides this.
	 */
	default boolean isHighlightable()
	{
		return true;
	}

	/**
	 * Takes off the highlight the radial menu put on it (HighlightManager).
	 */
	default void unhighlight()
	{
		// Goes through the shared HighlightManager rather than any state held by the entity.
		HighlightManager.getInstance().unhighlight(this);
	}
}
