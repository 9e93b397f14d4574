package unnamed;

public enum SubscriptionLevel
{
	FULL,
	SUBSCRIBER;
}
