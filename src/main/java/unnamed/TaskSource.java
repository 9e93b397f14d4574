package unnamed;

/**
 * Something that runs a task whose result is handed on once it is ready (ResultDelivery passes it
 * to an actor): an occupation, whose task is itself.
 */
public interface TaskSource {
    /**
     * An occupation returns itself here, so the task and its source are one object.
     */
    CancellableTask getTask();
}
