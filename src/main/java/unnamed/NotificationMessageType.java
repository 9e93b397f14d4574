package unnamed;

/**
 * The kinds of notification the client shows; CRAFT is a craft's (a skill's level up).
 */
public enum NotificationMessageType
{
	/**
	 * A skill's level up.
	 */
	CRAFT;
}
