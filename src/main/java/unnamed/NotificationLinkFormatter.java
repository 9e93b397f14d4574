package unnamed;

/**
 * Makes a notification's text a link of its kind: an underlined text element whose id names the
 * kind ("notification:" and the kind's name in lower case).
 */
public final class NotificationLinkFormatter
{
	private NotificationLinkFormatter()
	{
	}

	public static String createLink(final String text, final NotificationMessageType type)
	{
		// CRAFT, for example, gives the id "notification:craft".
		return new MarkupBuilder().openText().id("notification:" + type.name().toLowerCase())
				.openUnderline().appendText(text).closeUnderline().closeText().toString();
	}
}
