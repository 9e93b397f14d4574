/*
 * Forwards a Steam micro-transaction authorization to ShopManager as an order id and a purchased
 * flag.
 */
package unnamed;

import com.bratenor.steam.client.transaction.SteamTransactionListener;
import com.bratenor.steam.wrapper.MicroTxnAuthorizationResponse_t;
import com.google.common.primitives.UnsignedLong;

class SteamMicroTxnListener implements SteamTransactionListener {
    final ShopConnection manager;
    
    SteamMicroTxnListener(final ShopConnection manager) {
        super();
        this.manager = manager;
    }
    
    @Override
    public void onMicroTxnAuthorizationResponse(final MicroTxnAuthorizationResponse_t response) {
        // The order id is converted through Guava's UnsignedLong, and the int cast below keeps
        // only its low 32 bits.
        final long orderId = UnsignedLong.valueOf(response.getM_ulOrderID()).longValue();
        // Any nonzero authorized flag counts as purchased.
        final boolean purchased = response.getM_bAuthorized() != 0;
        ShopManager.getInstance().onTransactionAuthorized((int)orderId, purchased);
    }
}
