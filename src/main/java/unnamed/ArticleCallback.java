package unnamed;

/**
 * Waits for the shop article kept under a key (ItemStore.callbacks).
 */
public interface ArticleCallback {
    /**
     * Given the article found for the key it waited on.
     */
    void onArticle(Item5 article);
}
