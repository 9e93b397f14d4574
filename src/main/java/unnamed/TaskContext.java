package unnamed;

/**
 * What a task runs within, handed to it before it is submitted.
 */
public interface TaskContext {
}
