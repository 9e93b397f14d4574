package unnamed;

/**
 * Knows whose inventory is shown: the character the item windows follow.
 */
public final class InventoryManager {

    private static final InventoryManager INSTANCE = new InventoryManager();

    private long currentOwner;

    private InventoryManager() {
    }

    public static InventoryManager getInstance() {
        return INSTANCE;
    }

    public long getCurrentOwner() {
        return this.currentOwner;
    }

    public void setCurrentOwner(final long ownerId) {
        this.currentOwner = ownerId;
    }
}
