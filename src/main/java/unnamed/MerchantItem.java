package unnamed;

/**
 * An item a decoration gem's room puts on sale, as its content message carries it: the item's id.
 */
public class MerchantItem {
    /**
     * The item's id, as the room's content message carries it.
     */
    public int itemId;
}
