package unnamed;

import com.bratenor.framework.graphics.engine.entity.EntityGroup;

/**
 * A view of a map whose widget's drag events go through a filter (FilterAdapter): filterElement
 * tells whether the view takes the event.
 * <p>
 * Its items panel ({@link ItemsLayoutPanel}) lays out on each frame the items the view shows: the
 * base items, the optional ones while they are shown and the overlay ones while they are shown,
 * each placed by the view ({@link #placeItem}) into its item container, around the centre of the
 * content pane.
 */
abstract class MapView {
    /** Set when the items must be placed anew; the items panel clears it once it has. */
    boolean needsRefresh = true;
    /** The part of the map shown; set up by the view. */
    MapViewport viewport;
    /** The entities of the items shown, depth-sorted on each frame. */
    final EntityGroup itemContainer = EntityGroup.FACTORY.newInstance();
    /** The pane the items are laid out in: its insets move the centre. */
    BaseAppearance contentPane;
    /**
     * Base items are the markers; optional items are the points and overlay items the compass,
     * each shown by its flag.
     */
    final MapItemList baseItems = new MapItemList();
    final MapItemList optionalItems = new MapItemList();
    final MapItemList overlayItems = new MapItemList();
    boolean showOptionalItems;
    boolean showOverlayItems;

    abstract boolean filterElement(DragEvent event);

    /**
     * Places the item at the map point (x, y) into the item container of the panel, whose centre
     * is (centerX, centerY); hit is the point under the mouse.
     */
    abstract void placeItem(ItemsLayoutPanel panel, FilterValue item, float x, float y, float centerX, float centerY, Hit hit, boolean overlay, boolean refresh);

    /** Shows a marker (a filtered map point) among the base items, at its own position. */
    void addMarker(final FilterValue marker) {
        // The position is copied as floats when added; moving the marker later does not move its
        // entry here.
        this.baseItems.add(marker, marker.getX(), marker.getY());
        // Setting this makes the items panel lay the items out again on its next frame.
        this.needsRefresh = true;
    }

    void removeMarker(final FilterValue marker) {
        // Refreshes only when the marker was listed.
        if (this.baseItems.remove(marker)) {
            this.needsRefresh = true;
        }
    }

    void clearMarkers() {
        this.baseItems.clear();
        this.needsRefresh = true;
    }

    /** Set while the view shows its entities (the haven world drawn into it) whatever it shows else. */
    boolean forceDisplayEntity;

    void setForceDisplayEntity(final boolean forceDisplayEntity) {
        this.forceDisplayEntity = forceDisplayEntity;
    }

    /** The map's points are the view's optional items: shown or not. */
    void setDisplayPoints(final boolean displayPoints) {
        // Only the flag changes; the optional items keep their entries while hidden.
        this.showOptionalItems = displayPoints;
        this.needsRefresh = true;
    }

    /** The compass is the view's overlay items: shown or not. */
    void setDisplayCompass(final boolean displayCompass) {
        this.showOverlayItems = displayCompass;
        this.needsRefresh = true;
    }

    /** What the view draws of a haven world; null while it shows none. */
    MapDisplayer mapDisplayer;
    /** The part of the map the view spans: its offset and size, in map units. */
    int mapRectX;
    int mapRectY;
    int mapRectWidth;
    int mapRectHeight;

    void setMapDisplayer(final MapDisplayer mapDisplayer) {
        this.mapDisplayer = mapDisplayer;
        this.needsRefresh = true;
    }

    void setMapRect(final int x, final int y, final int width, final int height) {
        this.mapRectX = x;
        this.mapRectY = y;
        this.mapRectWidth = width;
        this.mapRectHeight = height;
        this.needsRefresh = true;
    }
}
