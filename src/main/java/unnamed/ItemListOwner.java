package unnamed;

import java.util.ArrayList;

/**
 * Holds a list of item entries, replaced as a whole by its reader once a read succeeds.
 */
public class ItemListOwner {
    /**
     * The list starts with room for none. The list object itself never changes; only its contents
     * are replaced.
     */
    final ArrayList<ItemEntry> entries = new ArrayList<ItemEntry>(0);

    public ArrayList<ItemEntry> getEntries() {
        return this.entries;
    }
}
