/*
 * Single shared loader for favorite requests, built with the gameShopSOAPUrl message and a
 * ResponseParser; sendRequest queues a ShopRequest on RequestExecutor.
 */
package unnamed;

public class ShopSoapService extends Loader<FavoriteShopCall, ResponseParser>
{
    public static final ShopSoapService INSTANCE = new ShopSoapService();

    private ShopSoapService()
    {
        super(Messages.getInstance().getString("gameShopSOAPUrl", null), new ResponseParser());
    }

    public void sendRequest(int articleId, boolean favorite, MapChangeListener listener)
    {
        RequestExecutor.INSTANCE.execute(new ShopRequest(this, articleId, favorite, listener));
    }
}
