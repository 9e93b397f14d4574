package unnamed;

import java.util.ArrayList;

/**
 * A tab of the category view of an owner: the itemized tab or the summary tab, each listing
 * category entries.
 */
public class CategoryTab {
    private final GameEntity owner;
    private final boolean itemized;
    /**
     * Entries keep the order they were added in, and getEntry indexes that order.
     */
    private final ArrayList<CategoryEntry> entries = new ArrayList<CategoryEntry>();

    public CategoryTab(final GameEntity owner, final boolean itemized) {
        this.owner = owner;
        this.itemized = itemized;
    }

    public GameEntity getOwner() {
        return owner;
    }

    public boolean isItemized() {
        return itemized;
    }

    public void addEntry(final CategoryEntry entry) {
        entries.add(entry);
    }

    /**
     * The entry at the index, null when the index is out of the list.
     */
    public CategoryEntry getEntry(final int index) {
        // Any out-of-range index, negative ones included, gives null instead of
        // IndexOutOfBoundsException.
        return index >= 0 && index < entries.size() ? entries.get(index) : null;
    }

    public int size() {
        return entries.size();
    }
}
