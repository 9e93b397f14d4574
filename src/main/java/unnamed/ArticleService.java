package unnamed;

/**
 * Asks the shop service for an article (its id and the quantity asked); the listener is told the
 * answer. Only the service's accepting answer buys anything.
 */
public final class ArticleService {
    public static final ArticleService INSTANCE = new ArticleService();

    private ArticleService() {
    }

    public void requestArticle(final int articleId, final int quantity, final PurchaseResultListener listener) {
        // A call named "Article" carrying articleId and quantity, queued on the shop service; its
        // answer goes to the listener.
        ShopService.INSTANCE.enqueue(new ShopCall("Article", listener).with("articleId", articleId).with("quantity", quantity));
    }
}
