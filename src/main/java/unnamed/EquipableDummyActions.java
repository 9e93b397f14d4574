package unnamed;

/**
 * The calls of the equipable dummy ("wakfu.equipableDummy"): an item dropped on it is put on
 * it, an item double clicked is taken off.
 */
@ServerExposed
public final class EquipableDummyActions {
    public static final String PACKAGE = "wakfu.equipableDummy";
    /**
     * These ids go out with dropItem and unequip. EquipmentActions uses the neighbouring 17943 and
     * 17944.
     */
    public static final int EQUIP_REQUEST = 17941;
    public static final int UNEQUIP_REQUEST = 17942;

    private EquipableDummyActions() {
    }

    public static void dragItem(final ActionEvent event) {
        ContainerRequests.drag(event);
    }

    public static void dropItem(final ActionEvent event) {
        // The dropped item, read from the event, is what is asked to be put on the dummy.
        ContainerRequests.request(EQUIP_REQUEST, ContainerRequests.drop(event));
    }

    public static void unequip(final ActionEvent event) {
        ContainerRequests.request(UNEQUIP_REQUEST, ScreenActions.item(event));
    }
}
