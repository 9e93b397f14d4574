package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a list of cache entries; an old-version read stages its entries in a
 * {@link PendingCommit} and replaces this list with them when it commits. Its byte layout is shown
 * by no file, so it holds the list only.
 */
final class Holder2 {

    /** The entries, in order; PendingCommit clears and refills this list. */
    final ArrayList<CacheEntry> entries = new ArrayList<>(0);

    /**
     * Returns the live list: changes made through it change this holder.
     */
    List<CacheEntry> getEntries() {
        return this.entries;
    }
}
