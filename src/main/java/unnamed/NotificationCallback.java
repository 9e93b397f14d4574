package unnamed;

/**
 * The answer to the subscription end message: the message only informs, so any answer closes it
 * and nothing more is done.
 */
final class NotificationCallback implements ResponseListener
{
	/**
	 * The notifier whose subscription end message this answers.
	 */
	final SubscriptionEndNotifier owner;

	NotificationCallback(final SubscriptionEndNotifier owner)
	{
		this.owner = owner;
	}
}
