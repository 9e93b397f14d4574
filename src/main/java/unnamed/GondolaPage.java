package unnamed;

/**
 * A page of a gondola head's articles.
 */
public class GondolaPage extends ArticlePage {
    private final int gondolaId;
    private final int pageSize;
    private final int page;
    protected final ListSink sublisteners;

    public GondolaPage(final int gondolaId, final int pageSize, final int page, final ListSink sublisteners) {
        this.gondolaId = gondolaId;
        this.pageSize = pageSize;
        this.page = page;
        this.sublisteners = sublisteners;
    }

    @Override
    protected void request() {
        // The request is queued, not sent here. It carries the gondola id, the page number and the
        // page size.
        ShopService.INSTANCE.enqueue(new ShopCall("GondolaArticles", this).with("gondolaId", this.gondolaId)
            .with("page", this.page).with("pageSize", this.pageSize));
    }
}
