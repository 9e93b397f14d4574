package unnamed;

/**
 * Marks a helper that takes part in resolving values by name; each kind of resolver adds its own
 * lookup method.
 */
public interface Resolver {
}
