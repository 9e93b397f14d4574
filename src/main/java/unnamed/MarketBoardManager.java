/*
 * Holds the marketplace browsing state (wallet, categories, carrousels, home and paged article
 * lists) and announces changes by field name through PropertyBus, while getFieldValue turns each
 * name back into a value. The first subscribe call starts a one-time initialization under lock: it
 * builds wallet entries, requests the home content and dispatches wallet setup. checkReady later
 * marks initState INITIALIZED once homeStage and categoryStage both reach INITIALIZED, then tells
 * the queued listeners. Page navigation runs through loadPage, which caches the current page and
 * its neighbours and shows a page either at once or after an asynchronous load. The busy flag, set
 * by beginLoading and cleared by endLoading, blocks new page loads and is published as READY.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.Nullable;

/**
 * Exposes marketplace state as named fields and announces each change through
 * PropertyBus.notifyFieldsChanged using the field-name constants below.
 */
public class MarketBoardManager extends BaseDataProvider
{
    static final Logger log = Logger.getLogger(MarketBoardManager.class);

    public static final String READY = "ready";

    public static final String MODE = "mode";

    public static final String CARROUSEL = "carrousel";
    public static final String ROOT_CATEGORIES = "rootCategories";
    public static final String CATEGORIES = "categories";
    public static final String CURRENT_CATEGORY = "currentCategory";
    public static final String PARENT_CATEGORY = "parentCategory";
    public static final String HOME_SUB_CATEGORIES = "homeSubCategories";

    public static final String ARTICLES = "articles";
    public static final String HOME_ARTICLES = "homeArticles";
    public static final String HIGHLIGHTS = "highlights";

    public static final String CURRENT_PAGE = "currentPage";
    public static final String TOTAL_PAGES = "totalPages";
    public static final String CURRENT_CARROUSEL = "currentCarrousel";

    private static final String WALLET = "wallet";
    private static final String PAGES_DESCRIPTION = "pagesDescription";

    /**
     * Every name here has a branch in getFieldValue; a name added here without one reads back as
     * null.
     */
    public static final String[] FIELDS = {WALLET, MODE, CATEGORIES, CURRENT_CARROUSEL, HOME_ARTICLES, HIGHLIGHTS, HOME_SUB_CATEGORIES, CARROUSEL, ROOT_CATEGORIES, CURRENT_CATEGORY, PARENT_CATEGORY, ARTICLES, CURRENT_PAGE, TOTAL_PAGES, READY, PAGES_DESCRIPTION};
    /**
     * setArticles divides the total result count by this to get totalPages, and gondola pages are
     * requested with it.
     */
    public static final int PAGE_SIZE = 12;

    /**
     * Guards initState and the listener list in subscribe and checkReady; the paging methods do
     * not take it.
     */
    final Object lock = new Object();

    /**
     * These values are shared by initState, homeStage and categoryStage, which all start at 1,
     * that is NONE.
     */
    private final static int NONE = 1;
    private final static int INITIALIZING = 2;
    private final static int INITIALIZED = 3;
    /**
     * True between beginLoading and endLoading; while set, loadPage drops every request and READY
     * reads false.
     */
    private boolean busy;

    ContentMode mode;
    private EntryKind contentSource;

    /**
     * Only listeners that subscribed before initialization completed are kept here, so only they
     * receive onPageChanged after page loads.
     */
    final ArrayList<ResetListener> listeners = new ArrayList<>();
    /**
     * Wallet counts keyed by WalletSection id, written by updateWalletCounts and read by
     * getWalletCounter.
     */
    private final CellData counters = new CellData();
    final ArrayList<Item> rootCategories = new ArrayList<>();
    final ArrayList<Item> categories = new ArrayList<>();
    final ArrayList<Carrousel> carrousels = new ArrayList<>();
    final ArrayList<ShopArticle> homeArticles = new ArrayList<>();
    final IntArrayList articleIds = new IntArrayList();
    final ArrayList<GondolaHead> homeSubCategories = new ArrayList<>();
    final ArrayList<Carrousel> highlights = new ArrayList<>();

    Item currentCategory;

    private GondolaHead currentGondola;
    private Carrousel currentCarrousel;
    private final ArrayList<ShopArticle> articles = new ArrayList<>();

    private int currentPage = 0;
    private int totalPages = 0;
    private String currentKey = null;
    private int initState = 1;
    /**
     * subscribe sets both stages to INITIALIZING; checkReady waits for both to hold INITIALIZED,
     * and the findCategory methods return null until categoryStage does.
     */
    int homeStage = 1;
    int categoryStage = 1;

    private final ArrayList<WalletEntry2> wallet = new ArrayList<>();
    /**
     * Maps a page number to its ArticlePage; after refreshPageCache it holds at most the current
     * page and its two neighbours.
     */
    private final IntMap<ArticlePage> pageCache = new IntMap<>();

    /**
     * A listener is told at once if initialization is done and is then not stored; otherwise it
     * waits in listeners. Every call resets mode to LOADING and the source to CATEGORY, but only a
     * call with initState still NONE runs the initialization below.
     */
    public void subscribe(ResetListener listener)
    {
        synchronized (lock)
        {
            if (initState == INITIALIZED)
            {
                listener.onReady();
            }
            else
            {
                listeners.add(listener);
            }

            mode = ContentMode.LOADING;
            contentSource = EntryKind.CATEGORY;

            if (initState != NONE)
                return;

            log.info("WebSession Init");

            initState = INITIALIZING;
            homeStage = INITIALIZING;
            categoryStage = INITIALIZING;
            // One wallet entry per section, skipping hidden sections and skipping KRZ unless
            // SHOP_ENABLE_KROSZ is on.
            WalletSection[] sections = WalletSection.values();
            for (WalletSection section : sections)
            {
                if (section.isHidden())
                    continue;

                if (section == WalletSection.KRZ && !FeatureFlags.INSTANCE.getBoolean(ShopFeatureFlag.SHOP_ENABLE_KROSZ))
                    continue;
                wallet.add(new WalletEntry2(section, this));
            }

            PropertyBus.getInstance().notifyFieldsChanged(this, WALLET);
            // The first home load shows loading and forces a refresh, unlike home(), which passes
            // false for both.
            requestHomeLoad(true, true);
            UiDispatcher.INSTANCE.dispatch(new WalletInitListener(this));
        }
    }

    private void requestHomeLoad(boolean showLoading, boolean forceRefresh)
    {
        HomeLoader.instance.requestLoad(new HomeSessionListener(this, showLoading, forceRefresh));
    }

    /**
     * Returns without effect until both stages are INITIALIZED, and again once initState already
     * is, so each queued listener gets onReady only once.
     */
    final void checkReady()
    {
        synchronized (lock)
        {
            if ((initState == INITIALIZED) || (categoryStage != INITIALIZED) || (homeStage != INITIALIZED))
                return;

            initState = INITIALIZED;

            int count = listeners.size();
            for (int i = 0; i < count; i++)
            {
                listeners.get(i).onReady();
            }
        }
    }

    public int getCarrouselCount()
    {
        return carrousels.size();
    }

    public int indexOfCarrousel(Carrousel carrousel)
    {
        return carrousels.indexOf(carrousel);
    }

    /**
     * Any index outside the list, including the -1 that indexOfCarrousel gives for an unknown
     * carrousel, clears the selection; CURRENT_CARROUSEL is announced either way.
     */
    public void setCurrentCarrousel(int indexOfCarrousel)
    {
        if ((indexOfCarrousel >= 0) && (indexOfCarrousel < carrousels.size()))
            currentCarrousel = carrousels.get(indexOfCarrousel);
        else
            currentCarrousel = null;

        PropertyBus.getInstance().notifyFieldsChanged(this, CURRENT_CARROUSEL);
    }

    /**
     * Both counts are stored under their section ids before registerValueObserver is called on
     * each wallet entry.
     */
    void updateWalletCounts(int ogrCount, int krzCount)
    {
        counters.put(WalletSection.OGR.getId(), ogrCount);
        counters.put(WalletSection.KRZ.getId(), krzCount);

        int count = wallet.size();
        for (int i = 0; i < count; i++)
        {
            WalletEntry2 entry = wallet.get(i);
            entry.registerValueObserver();
        }
    }

    int getWalletCounter(WalletSection section)
    {
        return counters.get(section.getId());
    }


    public Item getCurrentCategory()
    {
        return currentCategory;
    }

    /**
     * Setting null keeps the previous content source. PARENT_CATEGORY is announced too because
     * getFieldValue derives it from currentCategory, and the cached pages of the old category are
     * dropped.
     */
    public void setCurrentCategory(Item currentCategory)
    {
        this.currentCategory = currentCategory;

        if (this.currentCategory != null)
            contentSource = EntryKind.CATEGORY;

        PropertyBus.getInstance().notifyFieldsChanged(this, CURRENT_CATEGORY);
        PropertyBus.getInstance().notifyFieldsChanged(this, PARENT_CATEGORY);

        clearPages();
    }

    /**
     * Same as setCurrentCategory but for a gondola head, with no PropertyBus notification.
     */
    public void setCurrentGondola(GondolaHead gondola)
    {
        currentGondola = gondola;
        if (currentGondola != null)
            contentSource = EntryKind.GONDOLA_HEAD;
        clearPages();
    }

    /**
     * Linear search returning the first category with this id, or null while categoryStage is not
     * INITIALIZED.
     */
    public Item findCategoryById(int idCategory)
    {
        if (categoryStage != INITIALIZED)
            return null;

        for (Item c : categories)
        {
            if (c.getId() == idCategory)
                return c;
        }
        return null;
    }

    public Item findCategoryByKey(String key)
    {
        if ((key == null) || (categoryStage != INITIALIZED))
            return null;

        for (Item c : categories)
        {
            if (key.equals(c.getKey()))
                return c;
        }
        return null;
    }

    public void openCategory(String key)
    {
        loadPage(key, 1);
    }

    /**
     * Returns to page 1 of the current key, doing nothing when already on page 1.
     */
    public void reloadPage()
    {
        if (currentPage == 1)
            return;

        loadPage(currentKey, 1);
    }

    public void previousPage()
    {
        if (this.currentPage <= 1)
            return;

        loadPage(currentKey, this.currentPage - 1);
    }

    /**
     * With currentPage 3 and totalPages 3 nothing loads; with totalPages still 0 the next page is
     * requested anyway.
     */
    public void nextPage()
    {
        if (currentPage == totalPages)
            return;

        loadPage(currentKey, this.currentPage + 1);
    }

    public void goToLastPage()
    {
        if (currentPage == totalPages)
            return;

        loadPage(currentKey, totalPages);
    }

    /**
     * Sets busy before the request; the PurchaseResultListener receives the reply.
     */
    public void openArticle(ShopArticle article)
    {
        beginLoading();
        ArticleService.INSTANCE.requestArticle(article.getId(), 1, new PurchaseResultListener(this, article));
    }


    /**
     * Does nothing unless the shop connection is initialized; otherwise sets busy and sends the
     * flag with a ShopRequestCallback.
     */
    public void setFavorite(int idArticle, boolean favorite)
    {
        if (!ShopConnection.INSTANCE.isInit())
            return;

        beginLoading();
        ShopSoapService.INSTANCE.sendRequest(idArticle, favorite, new ShopRequestCallback(this));
    }

    /**
     * A busy board drops the request with no retry. The key and page are stored before branching,
     * so even the home branch leaves them set.
     */
    private void loadPage(String key, int pageNumber)
    {
        if (busy) return;

        // a different key invalidates the cached pages
        if (!StringCodec.areEqual(this.currentKey, key, true))
            clearPages();

        this.currentKey = key;
        this.currentPage = pageNumber;

        // A category source with no category chosen and an empty key means the home view;
        // otherwise the cache window is rebuilt around the new page and that page is shown.
        if (this.contentSource == EntryKind.CATEGORY && this.currentCategory == null && StringCodec.isEmpty(key))
        {
            home();
        }
        else
        {
            refreshPageCache();
            loadCurrentPage();
        }
    }

    public void search(int category, int order, SortEvents events)
    {
        beginLoading();
        SearchService.INSTANCE.search(articleIds, "", category, order, new SearchCallback(this, events));
    }

    /**
     * Keeps only pages within one of currentPage. Example: currentPage 5, totalPages 10, cache
     * {2,3,4,5} drops 2 and 3, adds 6, keeps 4 and 5. The next page is added while totalPages is 0
     * or before the last page; the previous one only once totalPages is known.
     */
    private void refreshPageCache()
    {
        for (int page : pageCache.keys())
        {
            if ((page < this.currentPage - 1) || (page > this.currentPage + 1))
            {
                pageCache.remove(page);
            }
        }
        ensurePage(this.currentPage);
        if ((totalPages == 0) || (this.currentPage < totalPages))
        {
            ensurePage(this.currentPage + 1);
        }
        if (totalPages == 0)
            return;

        if (this.currentPage > 1)
            ensurePage(this.currentPage - 1);
    }

    /**
     * Creates but does not load a page: a category with no key uses the category id, so
     * currentCategory must be set; a key uses a SortTarget over articleIds; a gondola head uses
     * its id with PAGE_SIZE. A cached page is left as is.
     */
    private void ensurePage(int page)
    {
        ArticlePage articlePage = pageCache.get(page);
        if (articlePage != null)
        {
            return;
        }
        if (this.contentSource == EntryKind.CATEGORY)
        {
            if (StringCodec.isEmpty(currentKey))
            {
                pageCache.put(page, new CountedPool(currentCategory.getId(), page, null));
            }
            else
            {
                pageCache.put(page, new SortTarget(articleIds, currentKey, page, null));
            }
        }
        else if (this.contentSource == EntryKind.GONDOLA_HEAD)
        {
            pageCache.put(page, new GondolaPage(this.currentGondola.getId(), PAGE_SIZE, page, null));
        }
    }

    /**
     * Switches mode to HOME at once, without waiting for the requested home load.
     */
    public void showHome()
    {
        home();
        mode = ContentMode.HOME;
        PropertyBus.getInstance().notifyFieldsChanged(this, MODE);
    }

    public void home()
    {
        requestHomeLoad(false, false);
    }

    /**
     * Relies on refreshPageCache having cached currentPage. A loaded page is shown with
     * finishLoading false because busy was never set; otherwise busy is set and PageLoadCallback
     * takes over. Listeners hear onPageChanged in both cases, before any asynchronous load
     * finishes.
     */
    private void loadCurrentPage()
    {
        ArticlePage page = pageCache.get(currentPage);
        if (page.isLoaded())
        {
            setArticles(page.getArticles(), page.getCount(), false);
        }
        else
        {
            beginLoading();
            page.load(new PageLoadCallback(this));
        }
        int count = listeners.size();
        for (int i = 0; i < count; i++)
        {
            listeners.get(i).onPageChanged();
        }
    }

    /**
     * Each cached page is cleaned before the map is emptied.
     */
    private void clearPages()
    {
        MapEntry pageIterator = pageCache.valueCollection();
        while(pageIterator.hasNext())
        {
            pageIterator.removeEntry();
            ArticlePage page = (ArticlePage) pageIterator.value();
            page.clean();
        }
        pageCache.clear();
    }

    /**
     * totalPages is derived from the full count: 25 gives ceil(25/12.0) = 3, while 0 gives 0 and
     * makes PAGES_DESCRIPTION show the no-results text. The float cast stops 25/12 truncating to
     * 2.
     */
    void setArticles(List<ShopArticle> _articles, int count, boolean finishLoading)
    {
        mode = ContentMode.ARTICLES;
        this.articles.clear();
        this.articles.addAll(_articles);
        totalPages = (int)Math.ceil((float)count / PAGE_SIZE);
        if (finishLoading)
            endLoading();
        PropertyBus.getInstance().notifyFieldsChanged(this, new String[] { ARTICLES, CURRENT_PAGE, TOTAL_PAGES, PAGES_DESCRIPTION, MODE });
    }

    /**
     * READY is published as !busy, so observers see false until endLoading.
     */
    private void beginLoading()
    {
        busy = true;
        PropertyBus.getInstance().notifyFieldsChanged(this, READY);
    }

    void endLoading()
    {
        busy = false;
        PropertyBus.getInstance().notifyFieldsChanged(this, READY);
    }

    public boolean isInitialized()
    {
        return initState == INITIALIZED;
    }

    @Override
    public String[] getFields()
    {
        return FIELDS;
    }

    @Override
    @Nullable
    public Object getFieldValue(String field)
    {
        if (field.equals(WALLET))
            return wallet;
        if (field.equals(MODE))
            return mode.getId();
        if (field.equals(CATEGORIES))
            return categories;
        if (field.equals(CURRENT_CARROUSEL))
            return currentCarrousel;
        if (field.equals(HOME_ARTICLES))
            return homeArticles;
        if (field.equals(HIGHLIGHTS))
            return highlights;
        if (field.equals(HOME_SUB_CATEGORIES))
            return homeSubCategories;
        if (field.equals(CARROUSEL))
            return carrousels;
        if (field.equals(ROOT_CATEGORIES))
            return rootCategories;
        if (field.equals(CURRENT_CATEGORY))
            return currentCategory;
        if (field.equals(PARENT_CATEGORY))
            return currentCategory != null ? currentCategory.getParent() : null;
        if (field.equals(ARTICLES))
            return articles;
        if (field.equals(CURRENT_PAGE))
            return currentPage;
        if (field.equals(TOTAL_PAGES))
            return totalPages;
        if (field.equals(READY))
            return !busy;
        // Reads like "2/5"; with no pages it falls back to the localized marketBoard.noResults
        // text.
        if (field.equals(PAGES_DESCRIPTION))
        {
            if (totalPages != 0)
            {
                return currentPage + "/" + totalPages;
            }
            return LocalizationManager.getInstance().getString("marketBoard.noResults");
        }
        return null;
    }

    /**
     * Sets the state on every article with this id in both the paged and home lists.
     */
    private void applyArticleState(int articleId, ConstructionTimeId state, int value)
    {
        int count = articles.size();
        int i;
        ShopArticle item;
        for (i = 0; i < count; i++)
        {
            item = articles.get(i);
            if (item.getId() == articleId)
                item.setState(state, value);
        }

        count = homeArticles.size();
        for (i = 0; i < count; i++)
        {
            item = homeArticles.get(i);
            if (item.getId() == articleId)
                item.setState(state, value);
        }
    }


    public void refreshHighlights()
    {
        UiDispatcher.INSTANCE.dispatch(new HighlightsRefreshTask(this));
    }

    /**
     * Collects ids of shown and home articles that have a pending status or a status id other than
     * -1; an article in both lists is listed twice. No request is sent when none qualify.
     */
    public void loadArticleStatuses()
    {
        IntArrayList missing = new IntArrayList();
        ShopArticle item;
        int count = articles.size();
        int i;
        for (i = 0; i < count; i++)
        {
            item = articles.get(i);
            if ((!item.hasPendingStatus()) && (item.getStatusId() == -1))
                continue;
            missing.add(item.getId());
        }

        count = homeArticles.size();
        for (i = 0; i < count; i++)
        {
            item = homeArticles.get(i);
            if ((!item.hasPendingStatus()) && (item.getStatusId() == -1))
                continue;
            missing.add(item.getId());
        }

        if (missing.isEmpty())
            return;

        StatusService.INSTANCE.requestStatuses(missing, new StatusLoadCallback(this));
    }
}
