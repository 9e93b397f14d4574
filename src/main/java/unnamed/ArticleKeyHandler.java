package unnamed;

/**
 * Hands the shop service's answer to an article key request to its listener.
 */
public class ArticleKeyHandler extends ShopCallHandler<ArticleKeyResult> {
}
