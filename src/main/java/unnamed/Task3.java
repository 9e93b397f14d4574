package unnamed;

/**
 * Runs a task again later, as handed to the executor (DeferredRemovalTask retries itself with it).
 */
public class Task3 implements Runnable {

    private final Runnable task;

    public Task3(final Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Forwards straight to the wrapped task and adds no scheduling of its own.
        this.task.run();
    }
}
