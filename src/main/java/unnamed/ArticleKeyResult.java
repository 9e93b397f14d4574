package unnamed;

/**
 * The shop call asking which articles a shop key names.
 */
public class ArticleKeyResult extends ShopCall {
    private final String shopKey;

    public ArticleKeyResult(final String shopKey, final ArticleKeyListener listener) {
        super("ArticlesKey", listener);
        this.shopKey = shopKey;
        // The shop key is sent as the call's "key" parameter.
        this.with("key", shopKey);
    }

    /**
     * Two requests for the same key are one (the loader does not queue a request twice).
     */
    @Override
    public boolean equals(final Object o) {
        // Only the shop key counts: two requests with different listeners but one key are equal.
        return o instanceof ArticleKeyResult && java.util.Objects.equals(this.shopKey, ((ArticleKeyResult)o).shopKey);
    }

    @Override
    public int hashCode() {
        // Matches equals; a null key hashes to 0.
        return java.util.Objects.hashCode(this.shopKey);
    }
}
