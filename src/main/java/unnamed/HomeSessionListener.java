package unnamed;

import java.util.ArrayList;

/**
 * Receives the shop home's lists for the market board: the categories (through ItemCollector),
 * the carrousels, the highlights and the gondola heads, then, at the end, gives them to the board,
 * marks its home and category stages loaded and lets it tell its listeners it is ready. A forced
 * refresh replaces the board's lists even with nothing received. The home's articles come as
 * Item5 records, which the board's ShopArticle articles are not: they stay in the session.
 */
class HomeSessionListener implements ValueCallback {
    /**
     * MarketBoardManager's stage value once a stage is loaded.
     */
    private static final int INITIALIZED = 3;

    static final class Session {
        final ArrayList<Item> items = new ArrayList<Item>();
        final ArrayList<ResultRecord> carrousels = new ArrayList<ResultRecord>();
        final ArrayList<ResultRecord> highlights = new ArrayList<ResultRecord>();
        final ArrayList<ResultGroup> groups = new ArrayList<ResultGroup>();
        final ArrayList<Item5> articles = new ArrayList<Item5>();
    }

    final MarketBoardManager manager;
    final boolean showLoading;
    final boolean forceRefresh;
    final Session session = new Session();

    HomeSessionListener(final MarketBoardManager manager, final boolean showLoading, final boolean forceRefresh) {
        this.manager = manager;
        this.showLoading = showLoading;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void onResult(final ArrayList<Item> items, final ArrayList<ResultRecord> records, final ArrayList<ResultRecord> otherRecords,
                         final ArrayList<ResultGroup> groups, final ArrayList<Item5> item5s) {
        // A new collector on each call. The gathered items add up in the session across calls.
        final ItemCollector collector = new ItemCollector(this);
        for (final Item item : items) {
            collector.accept(item);
        }
        // Results add up over calls; nothing reaches the board before onDone.
        this.session.carrousels.addAll(records);
        this.session.highlights.addAll(otherRecords);
        this.session.groups.addAll(groups);
        // Articles stay in the session; onDone never hands them to the board.
        this.session.articles.addAll(item5s);
    }

    @Override
    public void onDone() {
        // The board's lists are swapped under its lock, so other holders of the lock never see a
        // list cleared but not yet refilled.
        synchronized (this.manager.lock) {
            // An empty result keeps the board's old list unless the refresh is forced; a forced
            // refresh with an empty result empties it.
            if (this.forceRefresh || !this.session.items.isEmpty()) {
                this.manager.categories.clear();
                this.manager.categories.addAll(this.session.items);
                this.manager.rootCategories.clear();
                for (final Item category : this.session.items) {
                    // Only categories without a parent are roots.
                    if (category.getParent() == null) {
                        this.manager.rootCategories.add(category);
                    }
                }
            }
            if (this.forceRefresh || !this.session.carrousels.isEmpty()) {
                this.manager.carrousels.clear();
                this.manager.carrousels.addAll(this.session.carrousels);
            }
            if (this.forceRefresh || !this.session.highlights.isEmpty()) {
                this.manager.highlights.clear();
                this.manager.highlights.addAll(this.session.highlights);
            }
            if (this.forceRefresh || !this.session.groups.isEmpty()) {
                this.manager.homeSubCategories.clear();
                this.manager.homeSubCategories.addAll(this.session.groups);
            }
            // Both stages are marked loaded even when nothing came and no list changed.
            this.manager.homeStage = INITIALIZED;
            this.manager.categoryStage = INITIALIZED;
            // Only a board still loading is moved to the home; any other mode is kept.
            if (this.manager.mode == ContentMode.LOADING) {
                this.manager.mode = ContentMode.HOME;
            }
        }
        // Notified outside the lock, once every list is in place.
        PropertyBus.getInstance().notifyFieldsChanged(this.manager, MarketBoardManager.CATEGORIES, MarketBoardManager.ROOT_CATEGORIES,
            MarketBoardManager.CARROUSEL, MarketBoardManager.HIGHLIGHTS, MarketBoardManager.HOME_SUB_CATEGORIES, MarketBoardManager.MODE);
        // Runs after the stages are set, so it sees them loaded.
        this.manager.checkReady();
        // Loading is ended only when this load showed it.
        if (this.showLoading) {
            this.manager.endLoading();
        }
    }
}
