package unnamed;

/**
 * The calls of a haven world building's panel ("wakfu.buildingPanel"): the building selected
 * ("selectedBuilding") is asked to be destroyed, and a manual dropped on its front is put in or
 * taken out.
 */
@ServerExposed
public final class BuildingPanelActions {
    public static final String PACKAGE = "wakfu.buildingPanel";
    public static final int DELETE_BUILDING_REQUEST = 17945;
    public static final int PUT_MANUAL_REQUEST = 17946;
    public static final int REMOVE_MANUAL_REQUEST = 17947;

    private BuildingPanelActions() {
    }

    public static void deleteBuilding(final ActionEvent event) {
        // The building is read from the bus property at the moment of the click; it is null after
        // clearSelection.
        ContainerRequests.request(DELETE_BUILDING_REQUEST, PropertyBus.getInstance().getProperty("selectedBuilding"));
    }

    public static void dropFrontManual(final ActionEvent event) {
        // The request carries what drop returns for the event, not the event itself.
        ContainerRequests.request(PUT_MANUAL_REQUEST, ContainerRequests.drop(event));
    }

    public static void removeFrontManual(final ActionEvent event) {
        ContainerRequests.drag(event);
        ContainerRequests.request(REMOVE_MANUAL_REQUEST, ScreenActions.item(event));
    }
}
