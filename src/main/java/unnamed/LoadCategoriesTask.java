package unnamed;

/**
 * Asks the shop for all the shop's categories, on the shop requests' thread.
 */
class LoadCategoriesTask implements Runnable {
    final CategoriesListLoader loader;
    final CategoriesCallback callback;

    LoadCategoriesTask(final CategoriesListLoader loader, final CategoriesCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A null filter and page -1 make this the request for all categories.
        this.loader.enqueue(new HighlightsRequest(this.callback, null, -1));
    }
}
