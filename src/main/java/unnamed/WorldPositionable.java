package unnamed;

/**
 * Marks an element placed in the world by cell coordinates.
 */
public interface WorldPositionable {
}
