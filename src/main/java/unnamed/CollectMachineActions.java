package unnamed;

/**
 * The calls of the collect machine window ("wakfu.collectMachine"): items dragged into it, or
 * double clicked, are given to the machine; kamas are given or taken (the amount typed in the
 * window's "kamaQuantity" field, all when none).
 */
@ServerExposed
public final class CollectMachineActions {
    public static final String PACKAGE = "wakfu.collectMachine";
    /**
     * Only the give requests are posted by the calls below: items dropped, double clicked or
     * validated all use GIVE_ITEM_REQUEST.
     */
    public static final int GIVE_ITEM_REQUEST = 17918;
    public static final int TAKE_ITEM_REQUEST = 17919;
    public static final int GIVE_KAMAS_REQUEST = 17920;
    public static final int TAKE_KAMAS_REQUEST = 17921;

    private CollectMachineActions() {
    }

    /**
     * A drag sends nothing; the give request goes out only when the item is dropped.
     */
    public static void dragItem(final ActionEvent event) {
        ContainerRequests.drag(event);
    }

    public static void dropItem(final ActionEvent event) {
        ContainerRequests.request(GIVE_ITEM_REQUEST, ContainerRequests.drop(event));
    }

    public static void onItemDoubleClick(final ActionEvent event) {
        ContainerRequests.request(GIVE_ITEM_REQUEST, ScreenActions.item(event));
    }

    public static void giveKamas(final ActionEvent event) {
        // Posts the last quantity that keyType or setContentToMax published for "kama".
        ScreenActions.post(GIVE_KAMAS_REQUEST, PropertyBus.getInstance().getProperty("collectMachine.quantity.kama"));
    }

    public static void takeKamas(final ActionEvent event) {
        ScreenActions.post(TAKE_KAMAS_REQUEST, PropertyBus.getInstance().getProperty("collectMachine.quantity.kama"));
    }

    public static void changeItemBackground(final ActionEvent event, final Object item, final Object window, final Object popup) {
        ScreenActions.publish("itemPopupDetail", ScreenActions.item(event));
    }

    /**
     * The quantity typed for the items or the kamas given ("collectMachine.quantity").
     */
    public static void keyType(final ActionEvent event, final Object field, final Object kind) {
        // The text is trimmed first, so " 12 " gives 12, and "-5" parses as a negative quantity.
        // Empty text, letters or a number past the int range throw, and the last published
        // quantity stays.
        try {
            ScreenActions.publish("collectMachine.quantity." + kind, Integer.parseInt(ScreenActions.text(field).trim()));
        } catch (RuntimeException e) {
            // not a number yet: the quantity stays
        }
    }

    public static void setContentToMax(final ActionEvent event, final Object kind) {
        // The kind is appended to the key, so "kama" copies "collectMachine.max.kama" into the
        // quantity.
        ScreenActions.publish("collectMachine.quantity." + kind, PropertyBus.getInstance().getProperty("collectMachine.max." + kind));
    }

    public static void valid(final ActionEvent event, final Object kind) {
        // Any kind other than "kama" posts an item give request carrying that kind's quantity.
        ScreenActions.post("kama".equals(kind) ? GIVE_KAMAS_REQUEST : GIVE_ITEM_REQUEST, PropertyBus.getInstance().getProperty("collectMachine.quantity." + kind));
    }
}
