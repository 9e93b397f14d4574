package unnamed;

/**
 * What queued the tasks of a task queue (the action that asked for them).
 */
public interface TaskOwner {
}
