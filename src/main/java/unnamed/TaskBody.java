package unnamed;

/**
 * The work of a task.
 */
public interface TaskBody {
    /**
     * Only the work itself; when and where it runs is left to the caller.
     */
    void execute();
}
