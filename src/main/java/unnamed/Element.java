package unnamed;

/**
 * Contract for container elements; each create method returns an InventoryAction built from this
 * element.
 */
public interface Element {
    int getId();
    boolean isLocked();
    boolean isEmpty2();
    void setOwner(ItemContainer4 owner);
    void clearState();
    void activate();
    void deactivate();
    boolean canUse( Item9 item);
    byte getKind();
    void select();
    InventoryAction createTrade(long quantity, byte kind);
    InventoryAction createSlotAction(Item9 item, short destPosition, byte quantity);
    InventoryAction createOffer(long targetId, short destPosition, long quantity, byte kind);
}
