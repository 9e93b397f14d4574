package unnamed;

/**
 * Schedules the removal of actors from the element they hang under ({@link ElementRemovalTask}
 * is its task). No file uses a member of it.
 */
public class ActorRemovalScheduler {
}
