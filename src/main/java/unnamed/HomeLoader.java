/*
 * Singleton loader for the shop home, built from the gameShopSOAPUrl setting and a
 * ShopHomeHandler.
 */
package unnamed;

public class HomeLoader extends Loader<ShopHome, ShopHomeHandler> {
    public static final HomeLoader instance = new HomeLoader();

    private HomeLoader() {
        super(Messages.getInstance().getString("gameShopSOAPUrl", null), new ShopHomeHandler());
    }

    public void requestLoad(ValueCallback callback) {
        // The load is not run here; a SessionMapListener wrapping this loader and the callback is
        // queued on the session queue.
        SessionQueue.INSTANCE.submit(new SessionMapListener(this, callback));
    }

    @Override
    public String toString() {
        return "HomeLoader{}";
    }
}
