package unnamed;

/**
 * Creates the interactive elements of buildings in the world.
 */
public interface Spawner {
    /**
     * The element of the type created for the building uid under the given ids at the position,
     * or null when it can't be.
     */
    InteractiveElementBase createFightWithId(long uid, int typeId, long elementId, long dynamicId, CellPosition position);
}
