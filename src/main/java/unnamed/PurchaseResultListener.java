package unnamed;

import org.apache.log4j.Logger;

/**
 * Told the shop service's answer for an article asked from the market board: the board stops
 * loading; an accepted article has its status asked again, a refused one is logged.
 */
class PurchaseResultListener implements ShopAnswerListener {
    private static final Logger LOGGER = Logger.getLogger(PurchaseResultListener.class);

    final MarketBoardManager manager;
    final ShopArticle article;

    PurchaseResultListener(final MarketBoardManager manager, final ShopArticle article) {
        this.manager = manager;
        this.article = article;
    }

    @Override
    public void onAnswer(final SoapMessage response) {
        // Loading ends before the answer is looked at, so a refused article also stops the board's
        // loading.
        this.manager.endLoading();
        if (ShopCall.isAccepted(response)) {
            // An accepted article's status is asked for again rather than set here.
            this.manager.loadArticleStatuses();
        }
        else {
            LOGGER.warn("Article " + this.article.getId() + " refus\u00e9 par la boutique");
        }
    }
}
