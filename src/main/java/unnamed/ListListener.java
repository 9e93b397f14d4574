package unnamed;

import java.util.List;

/**
 * Receives the articles loaded, or that the loading was given up.
 */
public interface ListListener {
    void onItemsLoaded(List<ShopArticle> items);

    /**
     * Called when loading is given up, with no articles.
     */
    void onCancel();
}
