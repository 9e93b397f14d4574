package unnamed;

import java.util.ArrayList;

/**
 * Knows whose inventory is shown, the character the item windows follow, and the items that came
 * in for that character.
 */
public final class InventoryManager {

    private static final InventoryManager INSTANCE = new InventoryManager();

    /**
     * 0 until an owner is set.
     */
    private long currentOwner;
    private final ArrayList<Item9> items = new ArrayList<>();

    private InventoryManager() {
    }

    public static InventoryManager getInstance() {
        return INSTANCE;
    }

    public long getCurrentOwner() {
        return this.currentOwner;
    }

    /**
     * Follows another character: the items of the one followed before are forgotten.
     */
    public void setCurrentOwner(final long ownerId) {
        // Setting the same id again keeps the items; any other id clears them.
        if (ownerId != this.currentOwner) {
            this.items.clear();
        }
        this.currentOwner = ownerId;
    }

    public void addItem(final Item9 item) {
        // An item already held (by equals) is not added again.
        if (!this.items.contains(item)) {
            this.items.add(item);
        }
    }

    public boolean removeItem(final Item9 item) {
        return this.items.remove(item);
    }

    /**
     * The list itself, not a copy: a caller that changes it changes the manager's items.
     */
    public ArrayList<Item9> getItems() {
        return this.items;
    }
}
