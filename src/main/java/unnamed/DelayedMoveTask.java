/*
 * Queued fight action that, when executed, looks up the actor by id and passes the stored cell and
 * direction to MovementHandler. Cancelling it does nothing.
 */
package unnamed;

public class DelayedMoveTask extends QueuedFightAction {
  private final long actorId;
  private final CellPosition movement;
  private final Direction options;

  public DelayedMoveTask(long actorId, CellPosition movement, Direction options) {
    super(nextTaskId(), FightActionType.DELAYED_ACTOR_MOVEMENT.getCode(), 0);

    this.actorId = actorId;
    this.movement = movement;
    this.options = options;
  }

  @Override
  protected long executeOnce() {
    applyMovement();

    return 0;
  }

  @Override
  protected void onCancel() { }

  private void applyMovement() {
    Action action = Registry.getInstance().getActor(actorId);
    // If the actor is no longer registered, the movement is dropped without error.
    if (action == null) {
      return;
    }

    MovementHandler.getInstance().move(action, movement, options);
  }
}
