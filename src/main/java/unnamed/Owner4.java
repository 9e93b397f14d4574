package unnamed;

/**
 * The owner of ForwardingVisitor, which hands it to each element it visits.
 */
public class Owner4 {
    public static final Owner4 INSTANCE = new Owner4();

    /** Runs the task at the game context's next tick (its task queue). */
    public void post(final Runnable task) {
        // The task is not run here. It is only queued and runs on a later tick of the game
        // context.
        GameContext.getInstance().getTaskQueue().add(task);
    }
}
