package unnamed;

/**
 * Work handed to a task to run later.
 */
public interface DeferredAction {
    /**
     * Called by the task that holds it when it runs the work.
     */
    void execute();
}
