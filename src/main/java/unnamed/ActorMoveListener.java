package unnamed;

/**
 * Told when an actor has moved to the end of a path (ActorModel.applyMovement).
 */
public interface ActorMoveListener
{
	/**
	 * Called from ActorModel.applyMovement once the actor reaches its path's end.
	 */
	void onMoveEnded(ActorModel actor);
}
