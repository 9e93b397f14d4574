package unnamed;

/**
 * Single-method unit of work with no arguments and no result.
 */
public interface Task2 {
    void execute();

    /**
     * Gives the task what it runs within; a task that needs no context keeps none.
     */
    default void setContext(TaskContext context) {
    }
}
