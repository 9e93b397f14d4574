package unnamed;

/**
 * Told the answer to a favourite change (ShopSoapService): the market board stops loading.
 */
class ShopRequestCallback implements MapChangeListener {
    final MarketBoardManager manager;

    ShopRequestCallback(final MarketBoardManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSizeChanged(final int articleId, final int favorite) {
        // Either answer ends the board's loading; the article id and favourite value are not read.
        this.manager.endLoading();
    }

    @Override
    public void onDataChanged(final MapData map) {
        // A data change ends the loading the same way.
        this.manager.endLoading();
    }
}
