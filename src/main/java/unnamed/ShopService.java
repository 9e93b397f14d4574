package unnamed;

/**
 * Sends the shop calls (pages of articles, search, statuses, wallet) to the shop web service, one
 * at a time, at the gameShopSOAPUrl setting.
 */
public class ShopService extends Loader<ShopCall, ShopCallHandler<ShopCall>> {
    public static final ShopService INSTANCE = new ShopService();

    private ShopService() {
        // Read once, when the class loads. null is the default passed for a missing setting.
        super(Messages.getInstance().getString("gameShopSOAPUrl", null), new ShopCallHandler<ShopCall>());
    }

    @Override
    public String toString() {
        return "ShopService{}";
    }
}
