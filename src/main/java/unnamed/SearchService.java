package unnamed;

/**
 * Asks the shop service to search articles: among the given ids, by text, category and sort order.
 */
public final class SearchService {
    public static final SearchService INSTANCE = new SearchService();

    private SearchService() {
    }

    public void search(final IntArrayList articleIds, final String text, final int category, final int order, final SearchCallback callback) {
        // Ids travel as the text Arrays.toString gives: ids 3 and 7 become "[3, 7]". The call is
        // only queued here.
        ShopService.INSTANCE.enqueue(new ShopCall("Search", callback).with("articleIds", java.util.Arrays.toString(articleIds.toArray()))
            .with("text", text).with("category", category).with("order", order));
    }
}
