package unnamed;

/**
 * The frame of a treasure search (TreasureSearchAction): it is in while the player searches with a
 * treasure item, which it keeps and shows to the interface (the property "treasureSearchItem");
 * leaving it, or a reset when the search is set up, forgets the item.
 */
public final class TreasureSearchFrame implements GameFrame {
    public static final TreasureSearchFrame INSTANCE = new TreasureSearchFrame();
    public static final String ITEM_PROPERTY = "treasureSearchItem";

    /**
     * Null when no search is on; refresh then publishes null.
     */
    private Item9 item;

    private TreasureSearchFrame() {
    }

    /**
     * Does not publish; refresh must follow for the interface to see the item.
     */
    public void setItem(final Item9 item) {
        this.item = item;
    }

    public Item9 getItem() {
        return this.item;
    }

    /** Shows the item searched with (null: none). */
    public void refresh() {
        PropertyBus.getInstance().setProperty(ITEM_PROPERTY, this.item);
    }

    public void reset() {
        this.item = null;
        refresh();
    }

    @Override
    public long getId() {
        // Always 0 for this single frame.
        return 0L;
    }

    @Override
    public void onFrameRemove(final Session session, final boolean finalRemoval) {
        // Any removal, final or not, forgets the item and publishes null.
        reset();
    }
}
