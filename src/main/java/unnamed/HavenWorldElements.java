package unnamed;

/**
 * The calls of the haven world's building panels ("wakfu.havenWorld"): the building selected is
 * asked to evolve, and the evolution shown ("buildingEvolution") to be paid.
 */
@ServerExposed
public final class HavenWorldElements {
    public static final String PACKAGE = "wakfu.havenWorld";
    /**
     * Each call sends its id with the property's value as read at click time. The event argument
     * is not used.
     */
    public static final int EVOLVE_BUILDING_REQUEST = 17948;
    public static final int PAY_EVOLUTION_REQUEST = 17949;

    private HavenWorldElements() {
    }

    public static void evolveBuilding(final ActionEvent event) {
        // If nothing is selected, the request carries whatever the bus answers for
        // "selectedBuilding".
        ContainerRequests.request(EVOLVE_BUILDING_REQUEST, PropertyBus.getInstance().getProperty("selectedBuilding"));
    }

    public static void payEvolution(final ActionEvent event) {
        ContainerRequests.request(PAY_EVOLUTION_REQUEST, PropertyBus.getInstance().getProperty("buildingEvolution"));
    }
}
