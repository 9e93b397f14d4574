package unnamed;

import java.util.ArrayList;

/**
 * Receives the articles of a list as they come, then the end of the list.
 */
public interface ListSink {
    /**
     * The count is passed on as given; nothing here ties it to items.size().
     */
    void collect(ArrayList<ShopArticle> items, int count);

    void finish();

    /** The same as collect. */
    default void rowsAdded(final ArrayList<ShopArticle> items, final int count) {
        // Implementers override collect; this only forwards to it.
        this.collect(items, count);
    }

    /** The same as finish. */
    default void loadFinished() {
        this.finish();
    }
}
