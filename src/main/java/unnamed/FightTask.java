package unnamed;

/**
 * The player's occupation (type 16) while a fight is asked for: when it begins it puts
 * FightRequestHandler in the frame handler, which answers the fight's requests while it runs; when
 * it ends or is cancelled its completion task (set by the handler) runs.
 */
public class FightTask extends CancellableTask {
    public static final short TYPE = 16;

    private ActionCallback completionTask;

    @Override
    public short getType() {
        return TYPE;
    }

    @Override
    public void begin() {
        // The request handler stays in the frame handler only while this task runs.
        GameContext.getInstance().addFrame(FightRequestHandler.getInstance());
    }

    /** Blocked while the player is. */
    public boolean isBlocked(final ActiveManager manager) {
        return manager.isBlocked();
    }

    public void setCompletionTask(final ActionCallback completionTask) {
        this.completionTask = completionTask;
    }

    @Override
    public boolean finish() {
        // Ending and cancelling both hand the callback a null result; only cancel(actor, result)
        // passes a result.
        complete(null);
        return true;
    }

    @Override
    public boolean cancelInternal(final boolean force, final boolean brutal) {
        complete(null);
        return true;
    }

    /** Stops the actor and ends the task with the result given. */
    public void cancel(final ActorModel actor, final ActionResult result) {
        if (actor != null) {
            // A null actor is allowed: the task still completes.
            actor.resetState();
        }
        complete(result);
    }

    private void complete(final ActionResult result) {
        // The callback is cleared before it runs, so it fires at most once even if finish and
        // cancel both arrive or the callback ends the task again.
        final ActionCallback task = this.completionTask;
        this.completionTask = null;
        if (task != null) {
            task.handle(result);
        }
    }
}
