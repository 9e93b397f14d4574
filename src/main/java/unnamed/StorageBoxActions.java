package unnamed;

/**
 * The calls of the storage box window ("wakfu.storageBox"): an item dragged into it, or double
 * clicked in it, is asked to be stored or taken back; a locked compartment is asked to be
 * unlocked; the item clicked is described ("itemPopupDetail").
 */
@ServerExposed
public final class StorageBoxActions {
    public static final String PACKAGE = "wakfu.storageBox";
    public static final int STORE_REQUEST = 17912;
    public static final int TAKE_REQUEST = 17913;
    public static final int UNLOCK_COMPARTMENT_REQUEST = 17914;

    private StorageBoxActions() {
    }

    public static void dragItem(final ActionEvent event) {
        ContainerRequests.drag(event);
    }

    public static void dropItem(final ActionEvent event) {
        // Dropping an item into the window asks to store it, with the item the drop gives.
        ContainerRequests.request(STORE_REQUEST, ContainerRequests.drop(event));
    }

    public static void onItemDoubleClick(final ActionEvent event) {
        // A double click asks to take the clicked item back.
        ContainerRequests.request(TAKE_REQUEST, ScreenActions.item(event));
    }

    public static void showItemDetails(final ActionEvent event) {
        ScreenActions.publish("itemPopupDetail", ScreenActions.item(event));
    }

    public static void seeItemDetails(final ActionEvent event) {
        // Only an item published by an earlier click can be opened; with none, this call does
        // nothing.
        final Object item = PropertyBus.getInstance().getProperty("itemPopupDetail");
        if (item != null) {
            // Set before the dialog opens.
            PropertyBus.getInstance().setProperty("itemDetail", item);
            DialogTypes.open("itemDetailDialog");
        }
    }

    public static void unlockCompartment(final ActionEvent event) {
        // Sends the box held in the storageBox property, whatever the event.
        ScreenActions.post(UNLOCK_COMPARTMENT_REQUEST, PropertyBus.getInstance().getProperty("storageBox"));
    }

    public static final int DEPOSIT_MONEY_REQUEST = 17915;
    public static final int WITHDRAW_MONEY_REQUEST = 17916;

    public static void changeItemBackground(final ActionEvent event, final Object item, final Object window, final Object popup) {
        // Publishes the clicked item just as showItemDetails does; only the event picks the item.
        ScreenActions.publish("itemPopupDetail", ScreenActions.item(event));
    }

    public static void selectCompartment(final ActionEvent event, final Object compartment) {
        // A NamedSlot is published as its value, anything else as it stands, null included.
        ScreenActions.publish("storageBox.selectedCompartment", compartment instanceof NamedSlot ? ((NamedSlot) compartment).getValue() : compartment);
    }

    /**
     * The kamas typed in the field are deposited, or withdrawn.
     */
    public static void depositMoney(final ActionEvent event, final Object field) {
        // The amount goes as the field's text, and no number is parsed here.
        ScreenActions.post(DEPOSIT_MONEY_REQUEST, ScreenActions.text(field));
    }

    public static void withdrawMoney(final ActionEvent event, final Object field) {
        ScreenActions.post(WITHDRAW_MONEY_REQUEST, ScreenActions.text(field));
    }
}
