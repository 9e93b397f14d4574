package unnamed;

/**
 * A deferred piece of work. A dialog message runs its tasks when its text changes.
 */
public interface Task {
    /**
     * Runs when the dialog message's text changes, not when the task is queued.
     */
    void execute();
}
