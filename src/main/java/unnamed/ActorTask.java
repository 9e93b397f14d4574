package unnamed;

/**
 * Something an actor is busy with for a while (ActorModel.getCurrentTask: a weapon swap waiting for
 * the old weapon to be put away, a weapon put back on after it). It runs once, through the
 * scheduler; when it is done, the actor starts the task queued after it.
 */
public abstract class ActorTask implements Runnable {

    protected final ActorModel actor;

    protected ActorTask(final ActorModel actor) {
        this.actor = actor;
    }

    /** Whether something else may be done on the actor at once instead of waiting for this task. */
    public abstract boolean isInterruptible();

    /**
     * The task's work; callers use run, so that onTaskDone always follows.
     */
    protected abstract void execute();

    @Override
    public final void run() {
        try {
            this.execute();
        } finally {
            // In finally, so the actor still moves on to its next queued task when execute throws.
            this.actor.onTaskDone(this);
        }
    }
}
