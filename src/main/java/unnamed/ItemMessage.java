package unnamed;

/**
 * Client event sent when an item comes into the player's inventory (ItemEventListener), with the
 * item's data as it came. It carries no filter values.
 */
public class ItemMessage implements SeedFilterable {
    private final RawPart itemData;

    public ItemMessage(final RawPart itemData) {
        this.itemData = itemData;
    }

    public RawPart getItemData() {
        return this.itemData;
    }

    @Override
    public int getId() {
        // Every instance reports the ITEM_RECEIVED id, whatever item it carries.
        return Choice.ITEM_RECEIVED.getId();
    }
}
