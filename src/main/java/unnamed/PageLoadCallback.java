package unnamed;

import java.util.ArrayList;

/**
 * Shows a page of articles on the market board once it is loaded.
 */
class PageLoadCallback implements ListSink {
    final MarketBoardManager manager;

    PageLoadCallback(final MarketBoardManager manager) {
        this.manager = manager;
    }

    @Override
    public void collect(final ArrayList<ShopArticle> items, final int count) {
        // Each page is passed on with true, and its count goes through unchanged.
        this.manager.setArticles(items, count, true);
    }

    /**
     * There is nothing to do at the end, because each page is shown in collect.
     */
    @Override
    public void finish() {
    }
}
