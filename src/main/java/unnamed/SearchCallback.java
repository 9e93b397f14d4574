package unnamed;

import java.util.ArrayList;

/**
 * Hands a search's articles to its listener, then ends the market board's loading. The answer
 * gives no article layout any file reads, so the articles found are none.
 */
class SearchCallback implements ShopAnswerListener {
    final MarketBoardManager manager;
    final SortEvents events;

    SearchCallback(final MarketBoardManager manager, final SortEvents events) {
        this.manager = manager;
        this.events = events;
    }

    @Override
    public void onAnswer(final SoapMessage response) {
        // The response is never read, so the list is always empty with a total of 0. Without
        // events, only the loading ends.
        if (this.events != null) {
            this.events.onItemsReceived(new ArrayList<ShopArticle>(0), 0);
            this.events.onDone();
        }
        this.manager.endLoading();
    }
}
