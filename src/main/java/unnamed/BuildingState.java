package unnamed;

/**
 * Construction states of a building: started, work in progress, done.
 */
public enum BuildingState {
    /**
     * Declaration order sets ordinal order, so reordering changes ordinal() and compareTo results.
     */
    STARTED,
    WIP,
    DONE;
}
