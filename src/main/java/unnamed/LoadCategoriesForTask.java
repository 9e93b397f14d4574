package unnamed;

/**
 * Asks the shop for the categories of a filter, on the shop requests' thread.
 */
class LoadCategoriesForTask implements Runnable {
    final CategoriesListLoader loader;
    final CategoriesCallback callback;
    final String filter;

    LoadCategoriesForTask(final CategoriesListLoader loader, final CategoriesCallback callback, final String filter) {
        this.loader = loader;
        this.callback = callback;
        this.filter = filter;
    }

    @Override
    public void run() {
        // The same request as LoadCategoriesPageTask, with -1 in place of a page number.
        this.loader.enqueue(new HighlightsRequest(this.callback, this.filter, -1));
    }
}
