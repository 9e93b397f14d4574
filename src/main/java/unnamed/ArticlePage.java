package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of shop articles (a category's, a search's or a gondola head's), asked of the shop
 * service once and kept until cleaned. The service's answer gives no article layout any file
 * reads, so an answered page holds the articles it was given (none from the service's answer).
 */
public abstract class ArticlePage implements ShopAnswerListener {
    private final ArrayList<ShopArticle> articles = new ArrayList<ShopArticle>();
    private int count;
    private boolean loaded;
    private boolean requested;
    private ListSink pending;

    /**
     * Sends the page's call to the shop service, with this page as its listener.
     */
    protected abstract void request();

    public boolean isLoaded() {
        return this.loaded;
    }

    public List<ShopArticle> getArticles() {
        return this.articles;
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Gives the page to the sink at once when it is loaded; otherwise the sink gets it with the
     * answer (the call is sent only once).
     */
    public void load(final ListSink sink) {
        if (this.loaded) {
            // The count is passed as given; it need not equal the number of articles held.
            sink.collect(this.articles, this.getCount());
            sink.finish();
            return;
        }
        // A second load before the answer replaces the waiting sink; only the last one is told.
        this.pending = sink;
        // The flag keeps it to one call until clean resets it.
        if (!this.requested) {
            this.requested = true;
            this.request();
        }
    }

    @Override
    public void onAnswer(final SoapMessage response) {
        // Every answer loads an empty page with a count of 0.
        this.setLoaded(new ArrayList<ShopArticle>(0), 0);
    }

    protected void setLoaded(final List<ShopArticle> pageArticles, final int total) {
        this.articles.clear();
        this.articles.addAll(pageArticles);
        this.count = total;
        this.loaded = true;
        // The sink is taken off before it is told, so a load made from inside the sink is served
        // at once from the loaded page.
        final ListSink sink = this.pending;
        this.pending = null;
        if (sink != null) {
            sink.collect(this.articles, this.getCount());
            sink.finish();
        }
    }

    /**
     * Drops the page's articles; a sink still waiting is not told.
     */
    public void clean() {
        this.articles.clear();
        this.count = 0;
        this.loaded = false;
        // The next load sends the call again; an answer to the earlier call that still arrives
        // marks the page loaded.
        this.requested = false;
        this.pending = null;
    }
}
