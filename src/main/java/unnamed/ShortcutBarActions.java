package unnamed;

/**
 * The calls of the shortcut bar ("wakfu.shortcutBar"): the shortcut clicked (an item, a spell, an
 * emote...) is used, a double click too.
 */
@ServerExposed
public final class ShortcutBarActions {
    public static final String PACKAGE = "wakfu.shortcutBar";
    /**
     * Request id of a shortcut use. A single click and a double click both send it with the
     * event's item.
     */
    public static final int USE_SHORTCUT_REQUEST = 17997;

    private ShortcutBarActions() {
    }

    public static void useItem(final ActionEvent event) {
        ContainerRequests.request(USE_SHORTCUT_REQUEST, ScreenActions.item(event));
    }

    public static void doubleClickItem(final ActionEvent event) {
        // A double click is not told apart from a single one: it sends the same use request.
        useItem(event);
    }

    public static void openCloseShortcutDescription(final ActionEvent event, final Object window) {
        ScreenActions.publish("describedShortcut", ScreenActions.item(event));
    }

    /**
     * One request id covers both placing and taking out. Only the "bar" value tells them apart.
     */
    public static final int PLACE_SHORTCUT_REQUEST = 17981;

    public static void dragItem(final ActionEvent event, final Object index) {
        ContainerRequests.drag(event);
    }

    /**
     * What is dropped on the bar is placed in its slot, and taken out when dropped out of it.
     */
    public static void dropItem(final ActionEvent event, final Object index) {
        // LinkedHashMap keeps "shortcut" ahead of "bar" when the map is iterated.
        final java.util.Map<String, Object> place = new java.util.LinkedHashMap<>();
        place.put("shortcut", ContainerRequests.drop(event));
        place.put("bar", index);
        ScreenActions.post(PLACE_SHORTCUT_REQUEST, place);
    }

    public static void dropOutItem(final ActionEvent event, final Object index) {
        final java.util.Map<String, Object> place = new java.util.LinkedHashMap<>();
        place.put("shortcut", ContainerRequests.drop(event));
        // A null bar marks a drop out of the bar. The index argument is not put in the map.
        place.put("bar", null);
        ScreenActions.post(PLACE_SHORTCUT_REQUEST, place);
    }
}
