package unnamed;

/**
 * The calls of the world map window ("wakfu.map"). The map shown is the "map" property (a field
 * provider with its zoom scale); zooming steps its scale by ZOOM_STEP between MIN_ZOOM and
 * MAX_ZOOM. The element hovered is published ("map.overItem"), the one clicked is selected
 * ("map.selectedItem"), the compass points at the place it was dropped on (the game preference
 * "compassTarget"), and a drag of the map moves its center. An administrator's double click
 * asks the server to teleport there.
 */
@ServerExposed
public final class MapActions {
    public static final String PACKAGE = "wakfu.map";
    public static final float ZOOM_STEP = 0.25f;
    public static final float MIN_ZOOM = 0.25f;
    public static final float MAX_ZOOM = 4.0f;
    /** The interface's request of an administrator's teleport to the place clicked on the map. */
    public static final int ADMIN_TELEPORT_REQUEST = 17911;

    /**
     * Static, so every map window shares one zoom; it starts at 1.0.
     */
    private static float zoom = 1.0f;
    private static int dragX;
    private static int dragY;
    private static boolean dragging;
    /**
     * Either the string "compass" or the landmark item being dragged; null when nothing is
     * dragged.
     */
    private static Object dragged;

    private MapActions() {
    }

    static float getZoom() {
        return zoom;
    }

    static void zoomBy(final float delta) {
        // Clamped between MIN_ZOOM and MAX_ZOOM: at 4.0 a zoom in stays 4.0. Steps of 0.25 are
        // exact in float, so repeated zooms land on the bounds exactly.
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom + delta));
        final Object map = PropertyBus.getInstance().getProperty("map");
        if (map instanceof FieldProvider) {
            ((FieldProvider) map).setFieldValue("zoomScale", zoom);
        }
        // Sent even when the map is null or not a FieldProvider; the new zoom is kept either way.
        PropertyBus.getInstance().fieldsChanged(map, "zoomScale");
    }

    public static void mapZoomIn(final ActionEvent event) {
        zoomBy(ZOOM_STEP);
    }

    public static void mapZoomOut(final ActionEvent event) {
        zoomBy(-ZOOM_STEP);
    }

    public static void radarZoom(final ActionEvent event) {
        if (event instanceof DragEvent) {
            // A positive rotation zooms out one step, a negative one zooms in, and zero leaves the
            // zoom but still publishes it.
            zoomBy(-Integer.signum(((DragEvent) event).getRotation()) * ZOOM_STEP);
        }
    }

    public static void adminTP(final ActionEvent event) {
        if (event instanceof DragEvent) {
            // Sends the point in the widget's coordinates (getX, getY), not the screen ones the
            // drag uses.
            ScreenActions.post(ADMIN_TELEPORT_REQUEST, new int[] {((DragEvent) event).getX(), ((DragEvent) event).getY()});
        }
    }

    // --- the map's elements ---

    public static void onMapItemOver(final ActionEvent event) {
        ScreenActions.publish("map.overItem", ScreenActions.item(event));
    }

    public static void onMapItemOut(final ActionEvent event) {
        ScreenActions.publish("map.overItem", null);
    }

    public static void onMapItemClick(final ActionEvent event) {
        ScreenActions.publish("map.selectedItem", ScreenActions.item(event));
    }

    /**
     * A click on the map's background clears the selection; the map argument is not read.
     */
    public static void onMapClick(final ActionEvent event, final Object map) {
        ScreenActions.publish("map.selectedItem", null);
    }

    public static void onLandMarkItemOver(final ActionEvent event) {
        onMapItemOver(event);
    }

    public static void onLandMarkItemOut(final ActionEvent event) {
        onMapItemOut(event);
    }

    public static void onCompassItemOver(final ActionEvent event) {
        onMapItemOver(event);
    }

    public static void onCompassItemOut(final ActionEvent event) {
        onMapItemOut(event);
    }

    // --- moving the map and what is dragged on it ---

    public static void onMousePress(final ActionEvent event) {
        if (event instanceof DragEvent) {
            dragX = ((DragEvent) event).getScreenX();
            dragY = ((DragEvent) event).getScreenY();
            dragging = true;
        }
    }

    public static void onMouseRelease(final ActionEvent event) {
        dragging = false;
    }

    /**
     * The pointer moved with the button down: the map's center follows it.
     */
    public static void onMapDrag(final ActionEvent event) {
        // A drag with no press before it, or after the pointer left the map, does nothing.
        if (!dragging || !(event instanceof DragEvent)) {
            return;
        }
        final DragEvent drag = (DragEvent) event;
        final Object map = PropertyBus.getInstance().getProperty("map");
        if (map instanceof FieldProvider) {
            final FieldProvider view = (FieldProvider) map;
            // Screen pixels are divided by the zoom to give map units, and the center moves
            // against the drag so the map follows the pointer: at zoom 2.0, a 10-pixel drag to the
            // right moves the center 5 to the left.
            view.setFieldValue("centerX", number(view.getFieldValue("centerX")) - (drag.getScreenX() - dragX) / zoom);
            view.setFieldValue("centerY", number(view.getFieldValue("centerY")) - (drag.getScreenY() - dragY) / zoom);
            PropertyBus.getInstance().fieldsChanged(map, "centerX", "centerY");
        }
        // The anchor moves even when the map cannot be updated, so the next drag counts only new
        // movement.
        dragX = drag.getScreenX();
        dragY = drag.getScreenY();
    }

    private static double number(final Object value) {
        // A missing or non-numeric field counts as 0.0.
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
    }

    public static void onMapMove(final ActionEvent event) {
        if (event instanceof DragEvent) {
            ScreenActions.publish("map.pointer", new int[] {((DragEvent) event).getX(), ((DragEvent) event).getY()});
        }
    }

    public static void onMouseEnter(final ActionEvent event) {
        ScreenActions.publish("map.pointerIn", true);
    }

    public static void onMouseExit(final ActionEvent event) {
        ScreenActions.publish("map.pointerIn", false);
        // Leaving the map ends the drag, so a release outside the map cannot leave dragging set.
        dragging = false;
    }

    public static void onCompassMousePress(final ActionEvent event) {
        dragged = "compass";
    }

    public static void onCompassMouseRelease(final ActionEvent event) {
        dragged = null;
    }

    public static void onCompassDrag(final ActionEvent event) {
        dragged = "compass";
    }

    public static void onLandMarkMousePress(final ActionEvent event) {
        dragged = ScreenActions.item(event);
    }

    public static void onLandMarkMouseRelease(final ActionEvent event) {
        dragged = null;
    }

    public static void onLandMarkDrag(final ActionEvent event) {
        // A drag event that carries no item keeps the landmark taken at the press.
        if (ScreenActions.item(event) != null) {
            dragged = ScreenActions.item(event);
        }
    }

    /**
     * The compass dropped on the map points at the place.
     */
    public static void onDrop(final ActionEvent event) {
        // Only a dropped compass sets a target, stored as "x:y" (a drop at 120, 45 gives
        // "120:45"); any other drop just ends the drag.
        if ("compass".equals(dragged) && event instanceof DragEvent) {
            ScreenActions.preferences().setFieldValue("compassTarget", ((DragEvent) event).getX() + ":" + ((DragEvent) event).getY());
        }
        // Cleared on every drop, so the next drag starts with nothing held.
        dragged = null;
    }

    public static void mapDropValidate(final ActionEvent event) {
        onDrop(event);
    }

    /**
     * The compass dropped out of the map points nowhere any more.
     */
    public static void onCompassDropOut(final ActionEvent event) {
        ScreenActions.preferences().setFieldValue("compassTarget", null);
        dragged = null;
    }

    public static void onLandMarkDropOut(final ActionEvent event) {
        ScreenActions.publish("map.selectedItem", null);
        dragged = null;
    }

    public static void onDropOut(final ActionEvent event) {
        dragged = null;
    }

    /**
     * The keys of the map: + and - zoom, Escape closes it.
     */
    public static void onKeyPress(final ActionEvent event) {
        if (!(event instanceof KeyboardEvent)) {
            return;
        }
        final KeyboardEvent key = (KeyboardEvent) event;
        // Both the typed character and the keypad key code count, so either + key zooms in and
        // either - key zooms out.
        if (key.getKeyChar() == '+' || key.getKeyCode() == java.awt.event.KeyEvent.VK_ADD) {
            zoomBy(ZOOM_STEP);
        } else if (key.getKeyChar() == '-' || key.getKeyCode() == java.awt.event.KeyEvent.VK_SUBTRACT) {
            zoomBy(-ZOOM_STEP);
        } else if (key.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) {
            Popups.unloadDialog(event);
        }
    }

    /**
     * Shows or hides the nations' territories on the map (the game preference
     * "displayTerritories").
     */
    public static void setDisplayTerritories(final ActionEvent event) {
        ScreenActions.preferences().setFieldValue("displayTerritories", ScreenActions.selected(event));
    }

    public static void setTypeFilter(final ActionEvent event, final Object filter) {
        // One preference per filter, named by its text form: a filter whose toString is "npc" sets
        // "mapFilter.npc".
        ScreenActions.preferences().setFieldValue("mapFilter." + filter, ScreenActions.selected(event));
    }
}
