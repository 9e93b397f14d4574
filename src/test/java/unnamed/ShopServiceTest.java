package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

import standin.shop.ShopServiceStandIn;

/**
 * The shop's SOAP requests (Loader) against the shop service stand-in, which refuses everything
 * unless the test says otherwise.
 */
class ShopServiceTest {

    @Test
    void favouriteChangeIsRefusedUnlessTheServiceAccepts() throws Exception {
        // Port 0 lets the local service take a free port, read back through getPort.
        final ShopServiceStandIn standIn = new ShopServiceStandIn("localhost", 0);
        standIn.start();
        try {
            final Loader<FavoriteShopCall, ResponseParser> loader =
                new Loader<>("http://localhost:" + standIn.getPort() + "/", new ResponseParser());
            final int[] told = {-1, -1};
            final MapChangeListener listener = new MapChangeListener() {
                @Override
                public void onSizeChanged(final int articleId, final int favorite) {
                    told[0] = articleId;
                    told[1] = favorite;
                }

                @Override
                public void onDataChanged(final MapData map) {
                }
            };

            // The listener is told before enqueue returns; a refused change reports favourite 0.
            loader.enqueue(new FavoriteShopCall(42, true, listener));
            assertArrayEquals(new int[] {42, 0}, told);

            // Once the service accepts, the same call reports favourite 1.
            standIn.setResult(true);
            loader.enqueue(new FavoriteShopCall(42, true, listener));
            assertArrayEquals(new int[] {42, 1}, told);
        } finally {
            // Stopped in finally so the port is released even when an assertion fails.
            standIn.stop();
        }
    }
}
