package unnamed;

/**
 * Why a bid was refused: the bidder has not the money, or has another bid running.
 */
public enum BidRefusalReason {
	MONEY_NEEDED,
	HAS_ANOTHER_BID
}
