package unnamed;

/**
 * The calls of the in-game shop window ("wakfu.webShop"): the article is described
 * ("webShop.describedArticle") or bought at once through the shop's session.
 */
@ServerExposed
public final class WebShopActions {
    public static final String PACKAGE = "wakfu.webShop";
    /**
     * Request id sent, together with the article, for a quick buy.
     */
    public static final int QUICK_BUY_REQUEST = 17989;

    private WebShopActions() {
    }

    public static void openItemDescription(final ActionEvent event, final Object article) {
        // A NamedSlot is unwrapped to its value; any other article is passed as it is.
        ScreenActions.publish("webShop.describedArticle", article instanceof NamedSlot ? ((NamedSlot) article).getValue() : article);
    }

    public static void quickBuy(final ActionEvent event, final Object session, final Object article) {
        ContainerRequests.request(QUICK_BUY_REQUEST, article instanceof NamedSlot ? ((NamedSlot) article).getValue() : article);
    }
}
