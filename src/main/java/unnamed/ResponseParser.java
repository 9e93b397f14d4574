package unnamed;

/**
 * Hands the shop service's answer to a favourite change to its listener.
 */
public class ResponseParser extends ShopCallHandler<FavoriteShopCall> {
}
