/*
 * A single shared loader for article keys: its endpoint URL comes from the "gameShopSOAPUrl"
 * message, and an ArticleKeyHandler handles the replies.
 */
package unnamed;

public class ArticlesLoader extends Loader<ArticleKeyResult, ArticleKeyHandler> {


    public static final ArticlesLoader INSTANCE = new ArticlesLoader();

    private ArticlesLoader() {
        super(Messages.getInstance().getString("gameShopSOAPUrl", null), new ArticleKeyHandler());
    }

    public void requestKey(String shopKey, ArticleKeyListener responseHandler) {
        // The request runs as a task on the shared TaskExecutor; the result goes to
        // responseHandler.
        TaskExecutor.INSTANCE.execute(new ArticleKeyTask(this, responseHandler, shopKey));
    }

    @Override
    public String toString() {
        return "ArticlesKeyLoader{}";
    }
}
