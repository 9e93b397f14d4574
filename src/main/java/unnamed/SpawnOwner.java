package unnamed;

/**
 * Keeps the ids reserved for the elements spawned under a building.
 */
public interface SpawnOwner {
    /**
     * Reserves, for the building uid, the element id and the dynamic id of an element about to
     * be spawned.
     */
    void reserveIds(long uid, long elementId, long dynamicId);

    void releaseId(long elementId);
}
