package unnamed;

/**
 * Tells the market board's observers that its highlights changed (MarketBoardManager named it
 * RefreshCallback, which is the countdown refresh interface of the slots).
 */
class HighlightsRefreshTask implements Runnable {
    final MarketBoardManager manager;

    HighlightsRefreshTask(final MarketBoardManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // Only notifies; the observers read the highlights from the manager.
        PropertyBus.getInstance().notifyFieldsChanged(this.manager, MarketBoardManager.HIGHLIGHTS);
    }
}
