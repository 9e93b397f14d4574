package unnamed;

/**
 * A reference item shown as an item of one unit, for the lists and tooltips that show what an
 * item is rather than one that somebody holds.
 */
public class ItemView extends InventoryItem {

    public ItemView() {
        super();
    }

    public static ItemView fromItem(final ItemBase item) {
        final ItemView view = new ItemView();
        // Only the reference item is set; every other field keeps InventoryItem's defaults.
        view.setReferenceItem(item);
        return view;
    }
}
