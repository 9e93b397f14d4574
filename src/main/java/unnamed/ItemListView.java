package unnamed;

/**
 * The frame of the item list dialog ("itemListDialog", a name no file gives): shown again when the
 * dialog named to its NameMatchListener closes.
 */
public final class ItemListView extends DialogFrame {
    /**
     * There is one frame for the whole game, and getInstance always returns it.
     */
    private static final ItemListView SINGLETON = new ItemListView();

    private ItemListView() {
        super("itemListDialog");
    }

    public static ItemListView getInstance() {
        return SINGLETON;
    }
}
