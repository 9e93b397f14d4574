package unnamed;

/**
 * The call of the haven world auction ("wakfu.havenWorldBid"): a bid on the auction shown
 * ("havenWorldAuction").
 */
@ServerExposed
public final class HavenWorldBidActions {
    public static final String PACKAGE = "wakfu.havenWorldBid";
    public static final int BID_REQUEST = 17950;

    private HavenWorldBidActions() {
    }

    public static void bid(final ActionEvent event) {
        // The value sent is whatever the bus holds under "havenWorldAuction" at click time. The
        // event argument is not read.
        ContainerRequests.request(BID_REQUEST, PropertyBus.getInstance().getProperty("havenWorldAuction"));
    }
}
