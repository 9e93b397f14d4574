package unnamed;

import org.apache.log4j.Logger;

/**
 * The shop's side of purchases: told how the user answered each order in the Steam overlay.
 */
public final class ShopManager {
    private static final Logger logger = Logger.getLogger(ShopManager.class);
    private static final ShopManager INSTANCE = new ShopManager();

    private ShopManager() {
    }

    public static ShopManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only logs the user's answer; nothing here acts on it.
     */
    public void onTransactionAuthorized(final int orderId, final boolean authorized) {
        if (authorized) {
            logger.info("[Steam] commande " + orderId + " autorisée");
        } else {
            logger.warn("[Steam] commande " + orderId + " refusée");
        }
    }
}
