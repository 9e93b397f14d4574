package unnamed;

/**
 * Construction states of a building.
 */
public enum BuildingState {
    BUILDING,
    DONE;
}
