package unnamed;

import com.google.inject.ImplementedBy;

/**
 * The account's subscription, asked for a level of access.
 */
@ImplementedBy(Subscription.Unsubscribed.class)
public interface Subscription
{
	/**
	 * True when the account's subscription grants the given level; the default binding refuses
	 * every level.
	 */
	boolean has(SubscriptionLevel level);

	/**
	 * Stand-in for the account service, which cannot run here: the account is not subscribed.
	 */
	final class Unsubscribed implements Subscription
	{
		@Override
		public boolean has(final SubscriptionLevel level)
		{
			return false;
		}
	}
}
