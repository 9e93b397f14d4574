package unnamed;

/**
 * Marks the things a {@link Repository} can hold and look up.
 */
public interface RepositoryItem {
}
