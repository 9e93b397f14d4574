package unnamed;

/**
 * Highlights an actor of the world as the pointer's target (HighlightManager), and takes the
 * highlight off again; an actor selected for itself (ActorModel.isSelected) is left as it is.
 */
public final class HighlightHelper
{
	private HighlightHelper()
	{
	}

	public static void highlight(final ActorModel model)
	{
		// A null model is ignored, so whatever was highlighted stays highlighted.
		if (model != null)
		{
			HighlightManager.getInstance().highlight(model);
		}
	}

	public static void unhighlight(final ActorModel model)
	{
		// No null check is needed: a null clears nothing, since the manager only clears a non-null
		// match.
		HighlightManager.getInstance().unhighlight(model);
	}

	/**
	 * Highlights the target of the radial menu's chosen group (RadialMenu); WorldEntity.unhighlight
	 * takes it off.
	 */
	public static void highlightOffset(final WorldEntity entity)
	{
		// A null entity leaves the current highlight in place.
		if (entity != null)
		{
			HighlightManager.getInstance().highlight(entity);
		}
	}
}
