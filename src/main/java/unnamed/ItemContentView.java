package unnamed;

/**
 * The view of an item's content: the record it shows, taken from the item each time the view is
 * initialized (after the item's record changed).
 */
public class ItemContentView {

    private final BaseItem item;
    private EntryBase shown;

    public ItemContentView(final BaseItem item) {
        this.item = item;
    }

    public void initialize() {
        // This is a snapshot of the reference: a later change of the item's record shows only
        // after initialize runs again.
        this.shown = this.item.getAccessoryData();
    }

    /**
     * The record shown since the last initialize; null before it or when the item carries none.
     */
    public EntryBase getShown() {
        return this.shown;
    }
}
