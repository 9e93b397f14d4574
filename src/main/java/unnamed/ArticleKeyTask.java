package unnamed;

/**
 * Sends an article key request through the articles loader.
 */
class ArticleKeyTask implements Task2 {
    final ArticlesLoader loader;
    final ArticleKeyListener listener;
    final String shopKey;

    ArticleKeyTask(final ArticlesLoader loader, final ArticleKeyListener listener, final String shopKey) {
        this.loader = loader;
        this.listener = listener;
        this.shopKey = shopKey;
    }

    @Override
    public void execute() {
        // Each execute builds a new call and hands it to the loader.
        this.loader.enqueue(new ArticleKeyResult(this.shopKey, this.listener));
    }
}
