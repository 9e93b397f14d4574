package unnamed;

/**
 * Access conditions a player must meet before a menu action is enabled.
 * {@link #SUBSCRIBER_ZONE}: the player's account is subscribed (its {@link Subscription} has the
 * {@link SubscriptionLevel#SUBSCRIBER} level), the condition for acting in subscriber zones.
 */
public enum AccessCriterion
{
	/**
	 * The only condition there is. Its level is what the account's subscription is checked
	 * against.
	 */
	SUBSCRIBER_ZONE(SubscriptionLevel.SUBSCRIBER);

	private final SubscriptionLevel level;

	AccessCriterion(final SubscriptionLevel level)
	{
		this.level = level;
	}

	/**
	 * Whether the player meets this condition: the subscription of the player's account (the one
	 * account of this client) answers for it.
	 */
	public boolean isMet(final ActiveManager player)
	{
		// The answer comes from the shared Subscription, the one account of this client.
		return InjectorHolder.getShared().getInstance(Subscription.class).has(this.level);
	}

	/** The same condition for what stands in the player's place (a teleporter's view of it). */
	public boolean isMet(final Source source)
	{
		// Asks the same shared Subscription as the player's check, so both answers are the same.
		return InjectorHolder.getShared().getInstance(Subscription.class).has(this.level);
	}
}
