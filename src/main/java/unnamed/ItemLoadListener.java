package unnamed;

import java.util.ArrayList;

/**
 * Receives a page of entries with its index, then the end of the loading.
 */
public interface ItemLoadListener {
    /**
     * Called once for each page, before onFinished.
     */
    void onItems(ArrayList<Item5> items, int currentIndex);

    void onFinished();
}
