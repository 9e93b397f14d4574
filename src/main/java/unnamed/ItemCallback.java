package unnamed;

import java.util.ArrayList;

/**
 * Receives the shop categories found, then the end of the search; a single lookup gets its one
 * entry, null when there is none, through onItem.
 */
public interface ItemCallback {
    void onItems(ArrayList<Item> items);

    void onEnd();

    /**
     * The default is empty, so implementers that never do single lookups need not override it.
     */
    default void onItem(Item5 item) {
    }
}
