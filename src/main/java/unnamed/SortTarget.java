package unnamed;

/**
 * A page of the articles found for a key (the manager's article ids filter the search).
 */
public class SortTarget extends ArticlePage {
    private final IntArrayList articleIds;
    private final String key;
    private final int page;
    protected final ListSink sublisteners;
    /** The rows loaded so far, how many the search found in all, and whether they changed since shown. */
    final java.util.ArrayList<ShopArticle> rows = new java.util.ArrayList<ShopArticle>();
    int rowCount;
    boolean changed;
    /** Told of the rows as they come; none when null. */
    ListSink rowListener;

    public SortTarget(final IntArrayList articleIds, final String key, final int page, final ListSink sublisteners) {
        this.articleIds = articleIds;
        this.key = key;
        this.page = page;
        this.sublisteners = sublisteners;
    }

    @Override
    protected void request() {
        // The call is queued, not sent at once. articleIds go as one string in Arrays.toString
        // form, so ids 3 and 7 are sent as "[3, 7]".
        ShopService.INSTANCE.enqueue(new ShopCall("KeyArticles", this).with("key", this.key).with("page", this.page)
            .with("articleIds", java.util.Arrays.toString(this.articleIds.toArray())));
    }
}
