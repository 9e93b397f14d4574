package unnamed;

public enum SubscriptionLevel
{
	FULL,
	SUBSCRIBER;

	/**
	 * Whether the account of the given sources has this level; the account's subscription
	 * answers for all of them.
	 */
	public boolean test(final Source[] sources)
	{
		// The sources are not read: every caller gets the answer of the one shared subscription.
		return InjectorHolder.getShared().getInstance(Subscription.class).has(this);
	}
}
