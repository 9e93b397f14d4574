package unnamed;

/**
 * The value a ListenerRegistrar waits for a list cell to show. No file calls a member of it.
 */
public interface Config3 {
}
