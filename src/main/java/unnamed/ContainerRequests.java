package unnamed;

/**
 * What the windows holding items (storage box, collect machine, resources collector, recycling,
 * craft table, dummy) ask of the server, posted for the frame of their screen: the request's id
 * and the item it is about.
 */
final class ContainerRequests {
    private ContainerRequests() {
    }

    /**
     * The item dragged from a window: kept until it is dropped.
     */
    private static Object dragged;

    static void drag(final ActionEvent event) {
        // A new drag replaces any item still held from an earlier one.
        dragged = ScreenActions.item(event);
        ScreenActions.publish("draggedItem", dragged);
    }

    /**
     * The item dropped: the event's, or the one dragged.
     */
    static Object drop(final ActionEvent event) {
        // The event's own item wins over the dragged one.
        final Object item = ScreenActions.item(event) != null ? ScreenActions.item(event) : dragged;
        // Cleared on every drop, so a second drop without a new drag yields only the event's item.
        dragged = null;
        ScreenActions.publish("draggedItem", null);
        return item;
    }

    static void request(final int id, final Object item) {
        // A null item, such as a drop with nothing held, posts nothing.
        if (item != null) {
            ScreenActions.post(id, item);
        }
    }
}
