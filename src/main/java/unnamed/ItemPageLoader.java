package unnamed;

import java.util.ArrayList;

/**
 * Gathers the pages of entries a search loads: what came so far, the index of the last page and
 * whether the loading is done; the listener, when set, is told each page and the end.
 */
public class ItemPageLoader {
    final ArrayList<Item5> items = new ArrayList<Item5>();
    /**
     * This is 0 and loaded is false until a page is recorded.
     */
    int currentIndex;
    boolean loaded;
    /**
     * May be null; the pages are then only gathered.
     */
    ItemLoadListener listener;

    public ItemPageLoader(final ItemLoadListener listener) {
        this.listener = listener;
    }
}
