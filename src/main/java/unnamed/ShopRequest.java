package unnamed;

/**
 * Sends a favourite change of an article through the shop SOAP service.
 */
class ShopRequest implements Runnable {
    final ShopSoapService service;
    final int articleId;
    final boolean favorite;
    final MapChangeListener listener;

    ShopRequest(final ShopSoapService service, final int articleId, final boolean favorite, final MapChangeListener listener) {
        this.service = service;
        this.articleId = articleId;
        this.favorite = favorite;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Only queues the call. The listener hears the answer through FavoriteShopCall, not here.
        this.service.enqueue(new FavoriteShopCall(this.articleId, this.favorite, this.listener));
    }
}
