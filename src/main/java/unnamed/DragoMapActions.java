package unnamed;

/**
 * The calls of the dragoturkey map window ("wakfu.dragoMap"): the world map's (MapActions).
 */
@ServerExposed
public final class DragoMapActions {
    public static final String PACKAGE = "wakfu.dragoMap";

    /**
     * No instances: every call is static.
     */
    private DragoMapActions() {
    }

    /**
     * Each method only forwards to MapActions, so this window behaves exactly as the world map
     * does.
     */
    public static void adminTP(final ActionEvent event) {
        MapActions.adminTP(event);
    }

    public static void onMapItemClick(final ActionEvent event) {
        MapActions.onMapItemClick(event);
    }

    public static void onMapItemOut(final ActionEvent event) {
        MapActions.onMapItemOut(event);
    }

    public static void onMapItemOver(final ActionEvent event) {
        MapActions.onMapItemOver(event);
    }

    public static void onMapMove(final ActionEvent event) {
        MapActions.onMapMove(event);
    }

    public static void onMouseEnter(final ActionEvent event) {
        MapActions.onMouseEnter(event);
    }

    public static void onMouseExit(final ActionEvent event) {
        MapActions.onMouseExit(event);
    }

    public static void onMousePress(final ActionEvent event) {
        MapActions.onMousePress(event);
    }

    public static void onMouseRelease(final ActionEvent event) {
        MapActions.onMouseRelease(event);
    }

    public static void setDisplayTerritories(final ActionEvent event) {
        MapActions.setDisplayTerritories(event);
    }

    /**
     * map and filter are passed on unchanged and untyped.
     */
    public static void onMapClick(final ActionEvent event, final Object map) {
        MapActions.onMapClick(event, map);
    }

    public static void setTypeFilter(final ActionEvent event, final Object filter) {
        MapActions.setTypeFilter(event, filter);
    }
}
