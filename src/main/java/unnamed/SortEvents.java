package unnamed;

import java.util.ArrayList;

/**
 * Receives item lists with an int argument, then one final onDone call.
 */
public interface SortEvents
{
    default void onItemsReceived(final ArrayList<ShopArticle> rows, final int rowCount) {
        this.onRowsLoaded(rows, rowCount);
    }
    
    default void onDone() {
        this.onLoadComplete();
    }

    /** The same as onItemsReceived, each handing on to the other: an implementer overrides one. */
    default void onRowsLoaded(final ArrayList<ShopArticle> rows, final int rowCount) {
        this.onItemsReceived(rows, rowCount);
    }

    /** The same as onDone, each handing on to the other: an implementer overrides one. */
    default void onLoadComplete() {
        this.onDone();
    }
}
