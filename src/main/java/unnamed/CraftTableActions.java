package unnamed;

/**
 * The calls of the craft table ("wakfu.craftTable"): ingredients added (double click, drop) or
 * removed (double click, drop out), and the number of crafts to run ("currentCraftNb"), which the
 * "max" button sets to the most the ingredients allow ("craftMaxNumber", published by the frame).
 */
@ServerExposed
public final class CraftTableActions {
    public static final String PACKAGE = "wakfu.craftTable";
    public static final int ADD_INGREDIENT_REQUEST = 17934;
    public static final int REMOVE_INGREDIENT_REQUEST = 17935;

    private CraftTableActions() {
    }

    public static void addIngredient(final ActionEvent event) {
        // A double click sends the clicked item, a drop the dragged one; both use the add request.
        ContainerRequests.request(ADD_INGREDIENT_REQUEST, ScreenActions.item(event));
    }

    public static void dropIngredient(final ActionEvent event) {
        ContainerRequests.request(ADD_INGREDIENT_REQUEST, ContainerRequests.drop(event));
    }

    /**
     * A second entry to the same add request as dropIngredient.
     */
    public static void dropItem(final ActionEvent event) {
        dropIngredient(event);
    }

    public static void removeIngredient(final ActionEvent event) {
        ContainerRequests.request(REMOVE_INGREDIENT_REQUEST, ScreenActions.item(event));
    }

    public static void inventoryDropOutItem(final ActionEvent event) {
        ContainerRequests.request(REMOVE_INGREDIENT_REQUEST, ContainerRequests.drop(event));
    }

    public static void itemDropOut(final ActionEvent event) {
        inventoryDropOutItem(event);
    }

    public static void setCurrentCraftMaxNumber(final ActionEvent event) {
        final Object max = PropertyBus.getInstance().getProperty("craftMaxNumber");
        // A missing or non-numeric max falls back to one craft, the least the count allows.
        ScreenActions.publish("currentCraftNb", max instanceof Number ? ((Number) max).intValue() : 1);
    }

    public static final int START_CRAFT_REQUEST = 17936;

    public static void changeItemBackground(final ActionEvent event) {
        ScreenActions.publish("itemPopupDetail", ScreenActions.item(event));
    }

    /**
     * The item and popup arguments are ignored; the item is taken from the event.
     */
    public static void changeItemBackground(final ActionEvent event, final Object item, final Object popup) {
        changeItemBackground(event);
    }

    public static void inventoryDragItem(final ActionEvent event, final Object bag) {
        ContainerRequests.drag(event);
    }

    public static void openItemDetailWindow(final ActionEvent event, final Object window) {
        ClientActions.openItemDetailWindow(event);
    }

    /**
     * The number of crafts typed (at least one).
     */
    public static void setCurrentCraftNumber(final ActionEvent event, final Object field) {
        try {
            // Surrounding spaces are trimmed; zero or a negative count becomes 1.
            ScreenActions.publish("currentCraftNb", Math.max(1, Integer.parseInt(ScreenActions.text(field).trim())));
        } catch (RuntimeException e) {
            // not a number yet: the number stays
        }
    }

    /**
     * The crafts set are asked for; the progress bar shows them running ("craftRunning").
     */
    public static void startCraft(final ActionEvent event, final Object progressBar) {
        // The count is read back from the bus, so it is whatever the field or the max button last
        // published.
        ScreenActions.post(START_CRAFT_REQUEST, PropertyBus.getInstance().getProperty("currentCraftNb"));
        // Running is shown as soon as the request is posted, without waiting for the server's
        // answer.
        ScreenActions.publish("craftRunning", true);
    }
}
