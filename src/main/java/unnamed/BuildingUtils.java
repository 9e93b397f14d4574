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

    /**
     * The base cost in kamas of the building the ref names: its catalogue price when the ref is a
     * catalogue entry, 0 otherwise (a ref alone carries no cost).
     */
    public static int getBaseCost(final EntityRef building) {
        return building instanceof CatalogEntry ? ((CatalogEntry) building).getPrice() : 0;
    }
}
