package unnamed;

/**
 * The holder of a RefreshBinding (the callback that copies an action's values onto an actor).
 * No file reads a member of it.
 */
public interface BindingOwner {
}
