package unnamed;

/**
 * What the haven-world tools ask of a placed building.
 */
public final class BuildingUtils {

    private BuildingUtils() {
    }

    /** The building's construction state. */
    public static BuildingState getState(final Piece building) {
        return building.getState();
    }
}
