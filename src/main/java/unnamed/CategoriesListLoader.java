/*
 * Single shared loader for category lists: it is built with the service URL read from the messages
 * under a fixed key, and each load method wraps the callback and its arguments in a task that it
 * hands to the shared RequestExecutor.
 */
package unnamed;

public class CategoriesListLoader extends Loader<HighlightsRequest, HighlightsListHandler> {
    public static final CategoriesListLoader INSTANCE = new CategoriesListLoader();

    private CategoriesListLoader() {
        super(Messages.getInstance().getString("gameShopSOAPUrl", null), new HighlightsListHandler());
    }

    public void loadCategories(CategoriesCallback callback) {
        RequestExecutor.INSTANCE.execute(new LoadCategoriesTask(this, callback));
    }

    public void loadCategoriesFor(CategoriesCallback callback, String filter) {
        RequestExecutor.INSTANCE.execute(new LoadCategoriesForTask(this, callback, filter));
    }

    public void loadCategoriesPage(String filter, int page, CategoriesCallback callback) {
        RequestExecutor.INSTANCE.execute(new LoadCategoriesPageTask(this, callback, filter, page));
    }

    @Override
    public String toString() {
        return "CategoriesListLoader{}";
    }
}
