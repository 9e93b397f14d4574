/*
 * Callback that receives two SubscriptionState values in one call.
 */
package unnamed;

public interface PairListener
{
    void onPair(final SubscriptionState first, final SubscriptionState second);
}
