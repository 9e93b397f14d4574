package unnamed;

/**
 * The calls of the windows showing the player's items ("wakfu.equipment"): an item dropped out
 * of its window is asked to be put back in the inventory.
 */
@ServerExposed
public final class EquipmentActions {
    public static final String PACKAGE = "wakfu.equipment";
    /**
     * Sits next to EQUIP_REQUEST 17943 and the dummy's 17941 and 17942.
     */
    public static final int DROP_OUT_REQUEST = 17944;

    private EquipmentActions() {
    }

    public static void itemDropOut(final ActionEvent event) {
        // The dropped item is sent with the drop-out id, asking for it back in the inventory.
        ContainerRequests.request(DROP_OUT_REQUEST, ContainerRequests.drop(event));
    }

    public static void openItemDetailWindow(final ActionEvent event, final Object window) {
        ClientActions.openItemDetailWindow(event);
    }

    public static final int EQUIP_REQUEST = 17943;

    public static void inventoryDragItem(final ActionEvent event, final Object bag) {
        ContainerRequests.drag(event);
    }

    public static void InventoryDragItem(final ActionEvent event, final Object bag) {
        // Same call under a capitalised name; it only forwards.
        inventoryDragItem(event, bag);
    }

    public static void inventoryDropItem(final ActionEvent event, final Object bag) {
        // A drop on the inventory sends the same equip id as a double click.
        ContainerRequests.request(EQUIP_REQUEST, ContainerRequests.drop(event));
    }

    /**
     * An item double clicked is put on, or taken off when worn.
     */
    public static void onItemDoubleClick(final ActionEvent event, final Object bag) {
        // One id covers both putting on and taking off; which one happens is not chosen here.
        ContainerRequests.request(EQUIP_REQUEST, ScreenActions.item(event));
    }

    public static void changeItemBackground(final ActionEvent event, final Object window, final Object item) {
        // The event's item is published to the item detail popup.
        ScreenActions.publish("itemPopupDetail", ScreenActions.item(event));
    }

    public static void closeWindow(final ActionEvent event, final Object bag) {
        // Closes by dialog id, whichever window raised the event.
        DialogTypes.close("equipmentDialog");
    }
}
