package unnamed;

/**
 * Waits, on the actor model of the character a walk goes to (WalkAction), for the end of that
 * character's animation; then the walker sets off along its route. It is told once.
 */
final class ArrivalListener implements ActionCallback
{
	private final WalkAction action;
	private final Action actor;
	private final ActorModel model;

	ArrivalListener(final WalkAction action, final Action actor, final ActorModel model)
	{
		this.action = action;
		this.actor = actor;
		this.model = model;
	}

	@Override
	public void handle(final ActionResult result)
	{
		// Unregisters itself before starting the route, so it runs only once.
		result.removeObserver(this);
		this.action.applyRoute(this.actor, this.model);
	}
}
