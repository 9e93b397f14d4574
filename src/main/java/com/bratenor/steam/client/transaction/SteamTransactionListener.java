package com.bratenor.steam.client.transaction;

import com.bratenor.steam.wrapper.MicroTxnAuthorizationResponse_t;

/**
 * Told when the user answers a purchase in the Steam overlay.
 */
public interface SteamTransactionListener {
    /**
     * Authorized when getM_bAuthorized() is non-zero; zero means not authorized.
     */
    void onMicroTxnAuthorizationResponse(MicroTxnAuthorizationResponse_t response);
}
