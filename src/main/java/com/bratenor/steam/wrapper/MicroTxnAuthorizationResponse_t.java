package com.bratenor.steam.wrapper;

/**
 * Steam's answer to a purchase started in game: the application, the order and whether the user
 * authorized it (non-zero).
 */
public final class MicroTxnAuthorizationResponse_t {
    private final int m_unAppID;
    private final long m_ulOrderID;
    /**
     * A byte, not a boolean: any non-zero value means authorized, so test it with != 0, not == 1.
     */
    private final byte m_bAuthorized;

    public MicroTxnAuthorizationResponse_t(final int appId, final long orderId, final byte authorized) {
        this.m_unAppID = appId;
        this.m_ulOrderID = orderId;
        this.m_bAuthorized = authorized;
    }

    public int getM_unAppID() {
        return this.m_unAppID;
    }

    public long getM_ulOrderID() {
        return this.m_ulOrderID;
    }

    public byte getM_bAuthorized() {
        return this.m_bAuthorized;
    }
}
