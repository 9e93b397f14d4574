package unnamed;

/**
 * The shop call that marks an article as a favourite or not. Its listener is told
 * onSizeChanged(article id, 1) when the service accepted a favourite, else (article id, 0).
 */
public class FavoriteShopCall extends ShopCall {
    public FavoriteShopCall(final int articleId, final boolean favorite, final MapChangeListener listener) {
        // Un-marking always reports 0, even when the service accepted it. For example, (5, false)
        // gives onSizeChanged(5, 0), and an accepted (5, true) gives onSizeChanged(5, 1).
        super("Favorite", response -> listener.onSizeChanged(articleId, (favorite && ShopCall.isAccepted(response)) ? 1 : 0));
        this.with("articleId", articleId).with("favorite", favorite);
    }
}
