package unnamed;

/**
 * Rules on the zones a character may enter, tested on sources (the first one is the character):
 * SUBSCRIBER_ZONE_CLOSED holds when the subscribers' zone is closed to it, its account lacking the
 * subscriber right.
 */
public enum ZoneRule
{
	SUBSCRIBER_ZONE_CLOSED;

	public boolean isSatisfied(final Source[] sources)
	{
		// With no character to test, the rule holds and the zone counts as closed.
		if (sources == null || sources.length == 0 || sources[0] == null)
		{
			return true;
		}
		final Sprite2 account = sources[0].getAccountData();
		// An account with no data is treated as lacking the right.
		return account == null || !account.hasRight(InteractionTarget.EU_SUBSCRIBER);
	}
}
