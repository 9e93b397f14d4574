package unnamed;

/**
 * Asks the shop for one page of the categories of a filter, on the shop requests' thread.
 */
class LoadCategoriesPageTask implements Runnable {
    final CategoriesListLoader loader;
    final CategoriesCallback callback;
    final String filter;
    final int page;

    LoadCategoriesPageTask(final CategoriesListLoader loader, final CategoriesCallback callback, final String filter, final int page) {
        this.loader = loader;
        this.callback = callback;
        this.filter = filter;
        this.page = page;
    }

    @Override
    public void run() {
        // Run only queues the request, so the answer comes later through the callback. The page is
        // passed on unchecked.
        this.loader.enqueue(new HighlightsRequest(this.callback, this.filter, this.page));
    }
}
