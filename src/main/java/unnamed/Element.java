package unnamed;

/**
 * Contract for container elements; each create method asks the server for an item move on this
 * element and returns the outcome known at once (an InventoryResult).
 */
public interface Element {
    int getId();
    boolean isLocked();
    boolean isEmpty2();
    void setOwner(IndexedItemStore owner);
    void clearState();
    void activate();
    void deactivate();
    boolean canUse( Item9 item);
    byte getKind();
    void select();
    InventoryResult createTrade(long quantity, byte kind);
    InventoryResult createSlotAction(Item9 item, short destPosition, byte quantity);
    InventoryResult createOffer(long targetId, short destPosition, long quantity, byte kind);
}
