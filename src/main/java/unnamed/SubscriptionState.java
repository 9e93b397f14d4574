package unnamed;

/**
 * The subscription level of an account, as the server reports it: unknown until it does, the
 * free-to-play levels, and the levels of the regional VIP offer.
 */
public enum SubscriptionState {
    /**
     * Ids skip 1, so getId differs from ordinal() from F2P_FREE on; UNKNOWN is -1.
     */
    UNKNOWN(-1),
    NOT_SUBSCRIBER(0),
    F2P_FREE(2),
    F2P_PREMIUM1(3),
    F2P_PREMIUM2(4),
    F2P_PREMIUM3(5),
    ZH_FREE(6),
    ZH_VIP1(7),
    ZH_VIP2(8),
    ZH_VIP3(9),
    ZH_VIP4(10);

    private final int id;

    SubscriptionState(final int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }
}
