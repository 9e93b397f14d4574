package unnamed;

/**
 * The calls of the recycling window ("wakfu.recycle"): items dropped or double clicked in the
 * inventory become ingredients of the recycling, taken back by a double click, a drop out or a
 * drop on the inventory.
 */
@ServerExposed
public final class RecycleActions {
    public static final String PACKAGE = "wakfu.recycle";
    /**
     * Request ids sent with each call; the add, remove and start ids must stay distinct.
     */
    public static final int ADD_INGREDIENT_REQUEST = 17928;
    public static final int REMOVE_INGREDIENT_REQUEST = 17929;

    private RecycleActions() {
    }

    public static void addIngredient(final ActionEvent event) {
        ContainerRequests.request(ADD_INGREDIENT_REQUEST, ScreenActions.item(event));
    }

    public static void dropIngredient(final ActionEvent event) {
        // A drop on the window adds an ingredient, as a double click does; only where the item
        // comes from differs.
        ContainerRequests.request(ADD_INGREDIENT_REQUEST, ContainerRequests.drop(event));
    }

    public static void dropItem(final ActionEvent event) {
        // Both handler names lead to the same add request.
        dropIngredient(event);
    }

    public static void removeIngredient(final ActionEvent event) {
        ContainerRequests.request(REMOVE_INGREDIENT_REQUEST, ScreenActions.item(event));
    }

    public static void inventoryDropOutItem(final ActionEvent event) {
        // A drop out of the window removes the ingredient, the reverse of dropIngredient.
        ContainerRequests.request(REMOVE_INGREDIENT_REQUEST, ContainerRequests.drop(event));
    }

    public static void itemDropOut(final ActionEvent event) {
        inventoryDropOutItem(event);
    }

    public static final int START_RECYCLE_REQUEST = 17930;

    public static void changeItemBackground(final ActionEvent event) {
        ScreenActions.publish("itemPopupDetail", ScreenActions.item(event));
    }

    public static void changeItemBackground(final ActionEvent event, final Object item, final Object popup) {
        changeItemBackground(event);
    }

    public static void inventoryDragItem(final ActionEvent event, final Object bag) {
        ContainerRequests.drag(event);
    }

    public static void openItemDetailWindow(final ActionEvent event, final Object window) {
        ClientActions.openItemDetailWindow(event);
    }

    public static void startCraft(final ActionEvent event, final Object progressBar) {
        // The request goes out first, and recycleRunning is set to true only after it.
        ScreenActions.post(START_RECYCLE_REQUEST, PropertyBus.getInstance().getProperty("recycleStack"));
        ScreenActions.publish("recycleRunning", true);
    }
}
