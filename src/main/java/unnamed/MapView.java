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
}
