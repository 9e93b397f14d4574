package unnamed;

/**
 * The calls of the haven world's resources collector ("wakfu.havenWorldResourcesCollector"):
 * items dragged into it are added to the collect, taken out again by a double click or a drop out
 * of the window; "valid" sends the collect; the window closes with its frame.
 */
@ServerExposed
public final class ResourcesCollectorActions {
    public static final String PACKAGE = "wakfu.havenWorldResourcesCollector";
    /**
     * The add and remove codes go out with the item the event carries; the collect code goes out
     * with the collector property.
     */
    public static final int ADD_ITEM_REQUEST = 17923;
    public static final int REMOVE_ITEM_REQUEST = 17924;
    public static final int COLLECT_REQUEST = 17925;

    private ResourcesCollectorActions() {
    }

    public static void dragItem(final ActionEvent event) {
        ContainerRequests.drag(event);
    }

    public static void dropItem(final ActionEvent event) {
        ContainerRequests.request(ADD_ITEM_REQUEST, ContainerRequests.drop(event));
    }

    public static void onItemDoubleClick(final ActionEvent event) {
        ContainerRequests.request(REMOVE_ITEM_REQUEST, ScreenActions.item(event));
    }

    /**
     * A drop out of the window sends the same remove code as a double click, but takes the item
     * from the drop.
     */
    public static void removeItem(final ActionEvent event) {
        ContainerRequests.request(REMOVE_ITEM_REQUEST, ContainerRequests.drop(event));
    }

    public static void validCollect(final ActionEvent event) {
        // Sends whatever the collector property holds when the button is pressed.
        ScreenActions.post(COLLECT_REQUEST, PropertyBus.getInstance().getProperty("havenWorldResourcesCollector"));
    }

    public static void closeWindow(final ActionEvent event) {
        GameContext.getInstance().removeFrame(HavenWorldCollectorDialog.getInstance());
    }

    /**
     * Both overloads ignore item, window and popup; only the event's item is published as the
     * popup detail.
     */
    public static void changeItemBackground(final ActionEvent event, final Object item, final Object window, final Object popup) {
        ScreenActions.publish("itemPopupDetail", ScreenActions.item(event));
    }

    public static void changeItemBackground(final ActionEvent event, final Object item, final Object popup) {
        ScreenActions.publish("itemPopupDetail", ScreenActions.item(event));
    }
}
