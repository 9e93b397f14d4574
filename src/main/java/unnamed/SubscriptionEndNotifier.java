/*
 * Singleton that shows a localized popup when a subscription state change reopens the subscriber
 * zone. A server flag turns the feature on or off.
 */
package unnamed;

public final class SubscriptionEndNotifier
{
	public static final SubscriptionEndNotifier INSTANCE = new SubscriptionEndNotifier();

	private SubscriptionEndNotifier()
	{
	}

	public void onSubscriptionStateChanged(SubscriptionState oldState, SubscriptionState newState)
	{
		if (!FieldAccessor2.INSTANCE.getBoolean(ServerProperty.DISPLAY_SUBSCRIPTION_END_POPUP))
		{
			return; // feature disabled
		}

		ActiveManager charactersManager = GameContext.getInstance().getActiveManager();
		// The checks run in order. The popup needs a known old state that differs from the new
		// one, a subscriber zone closed under the old state, and the same rule no longer closing
		// it for the current manager.
		if (oldState == null || oldState == SubscriptionState.UNKNOWN)
		{
			// Initial subscription state, don't pop in response
			return;
		}
		if (oldState == newState)
		{
			return;
		}
		if (!isSubscriptionClosedFor(oldState, charactersManager))
		{
			return; // member zone was already accessible previously
		}
		if (ZoneRule.SUBSCRIBER_ZONE_CLOSED.isSatisfied(new Source[] {
				charactersManager
		}))
		{
			return; // still can not access member zone
		}
		showSubscriptionEndNotification();
	}

	private void showSubscriptionEndNotification()
	{
		// The message box receives a callback bound to this notifier once it is opened.
		DialogMessage notification = new DialogMessage(102, 0, LocalizationManager.getInstance().getString("subscription.end.notification"), 2L);

		DialogInstance messagesUi = Translator.getInstance().openMessageBox(notification);
		messagesUi.setCallback(new NotificationCallback(this));
	}

	private boolean isSubscriptionClosedFor(SubscriptionState oldState, ActiveManager charactersManager)
	{
		// The old state is checked by wrapping it with the manager and this notifier as the single
		// source for the zone rule.
		ZoneClosedCondition parameters = new ZoneClosedCondition(this, charactersManager, oldState);

		return ZoneRule.SUBSCRIBER_ZONE_CLOSED.isSatisfied(new Source[] {
				parameters
		});
	}
}
