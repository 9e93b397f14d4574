package unnamed;

/**
 * A page of the articles found for a key (the manager's article ids filter the search).
 */
public class SortTarget extends ArticlePage {
    private final IdSet2 articleIds;
    private final String key;
    private final int page;
    protected final ListSink sublisteners;

    public SortTarget(final IdSet2 articleIds, final String key, final int page, final ListSink sublisteners) {
        this.articleIds = articleIds;
        this.key = key;
        this.page = page;
        this.sublisteners = sublisteners;
    }

    @Override
    protected void request() {
        ShopService.INSTANCE.enqueue(new ShopCall("KeyArticles", this).with("key", this.key).with("page", this.page)
            .with("articleIds", java.util.Arrays.toString(this.articleIds.toArray())));
    }
}
