package unnamed;

/**
 * Waits for the end of a walker's animation (WalkAction), then has the walk check the walker's
 * arrival. It is told once.
 */
final class AnimCompletionListener implements ActionCallback
{
	private final WalkAction action;
	private final Action actor;

	AnimCompletionListener(final WalkAction action, final Action actor)
	{
		this.action = action;
		this.actor = actor;
	}

	@Override
	public void handle(final ActionResult result)
	{
		// Unregistered before the check, so this listener runs at most once.
		result.removeObserver(this);
		this.action.checkArrival(this.actor);
	}
}
