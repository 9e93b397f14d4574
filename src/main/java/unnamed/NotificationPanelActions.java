package unnamed;

/**
 * The calls of the notifications panel ("wakfu.notificationPanel"): the message clicked is shown
 * ("currentNotification"), the panel stops cycling through the messages while the pointer is on
 * one ("notificationPanel.paused"), and "force cycle" shows the next message at once.
 */
@ServerExposed
public final class NotificationPanelActions {
    /**
     * Name the interface uses to reach these calls.
     */
    public static final String PACKAGE = "wakfu.notificationPanel";

    private NotificationPanelActions() {
    }

    public static void selectMessage(final ActionEvent event) {
        // The clicked message becomes the one the panel shows.
        ScreenActions.publish("currentNotification", ScreenActions.item(event));
    }

    public static void overMessage(final ActionEvent event) {
        // Pausing keeps the message under the pointer on screen. outMessage resumes cycling.
        ScreenActions.publish("notificationPanel.paused", true);
    }

    public static void outMessage(final ActionEvent event) {
        ScreenActions.publish("notificationPanel.paused", false);
    }

    /**
     * The message after the one shown in the panel's list ("notificationPanel").
     */
    public static void forceCycle(final ActionEvent event) {
        final Object list = PropertyBus.getInstance().getProperty("notificationPanel");
        // Nothing happens when the list is missing, is not a List, or is empty.
        if (!(list instanceof java.util.List) || ((java.util.List<?>) list).isEmpty()) {
            return;
        }
        final java.util.List<?> messages = (java.util.List<?>) list;
        // -1 when the current message is not in the list, so the first one is shown next.
        final int shown = messages.indexOf(PropertyBus.getInstance().getProperty("currentNotification"));
        // Wraps around: with 3 messages, the one at index 2 is followed by index 0.
        ScreenActions.publish("currentNotification", messages.get((shown + 1) % messages.size()));
    }

    /**
     * The link of the message: its screen opens (the message's "link" field names it).
     */
    public static void gotoNotificationLink(final ActionEvent event, final Object message) {
        // A NamedSlot is unwrapped to its value. Any other object is used as it is.
        final Object value = message instanceof NamedSlot ? ((NamedSlot) message).getValue() : message;
        // Nothing opens unless the value has a non-null "link" field.
        if (value instanceof FieldProvider && ((FieldProvider) value).getFieldValue("link") != null) {
            DialogTypes.open(((FieldProvider) value).getFieldValue("link").toString());
        }
    }

    public static void gotoNotificationLinkTooltip(final ActionEvent event, final Object message) {
        ScreenActions.publish("notificationPanel.linkTooltip", message instanceof NamedSlot ? ((NamedSlot) message).getValue() : message);
    }
}
