package unnamed;

public interface PairListener
{
    /**
     * Receives two SubscriptionState values together in one call.
     */
    void onPair(final SubscriptionState p0, final SubscriptionState p1);
}
