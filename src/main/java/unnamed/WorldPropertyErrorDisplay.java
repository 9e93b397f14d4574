/*
 * Builds the message key error.worldPropertyType. followed by the name of the property found for
 * an id. It sends the localized text as a level-3 notice through the chat command manager.
 */
package unnamed;

public class WorldPropertyErrorDisplay
{
    public static void showWorldPropertyError(final short n) {
        final String string = LocalizationManager.getInstance().getString("error.worldPropertyType." + WorldProperty.getById(n).name());
        final Notice notice = new Notice(string);
        notice.setLevel(3);
        ChatCommandManager.getInstance().send(notice);
    }
}
