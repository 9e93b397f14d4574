package unnamed;

/**
 * Told the shop service's answer to an article key request (ArticlesLoader.requestKey), or null
 * when none came.
 */
public interface ArticleKeyListener extends ShopAnswerListener {
}
