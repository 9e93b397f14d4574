package unnamed;

/**
 * The calls of the market window ("wakfu.market"). The results of a search are paged through
 * ("market.resultsPage": first, previous, next, last of "market.pageCount" published by the
 * frame); the page of the market chosen is shown ("currentPage"); the item clicked is described
 * ("itemPopupDetail"); and the sales are asked of the server: put an item up for sale (the
 * "merchantItem" set in the tax window), withdraw it, take back the money and the unsold items.
 */
@ServerExposed
public final class MarketActions {
    public static final String PACKAGE = "wakfu.market";
    public static final int PUT_ON_SALE_REQUEST = 17951;
    public static final int CANCEL_SALE_REQUEST = 17952;
    public static final int MONEY_BACK_REQUEST = 17953;
    public static final int UNSOLD_BACK_REQUEST = 17954;

    /**
     * Shared by every market window; search sets it back to 0 without publishing it.
     */
    private static int resultsPage;

    private MarketActions() {
    }

    private static void showResultsPage(final int page) {
        final Object count = PropertyBus.getInstance().getProperty("market.pageCount");
        // Last page index: a pageCount of 5 gives 4; a count of 0, a missing count or one that is
        // not a number allows only page 0.
        final int last = count instanceof Number ? Math.max(0, ((Number) count).intValue() - 1) : 0;
        resultsPage = Math.max(0, Math.min(last, page));
        ScreenActions.publish("market.resultsPage", resultsPage);
    }

    public static void startResults(final ActionEvent event) {
        showResultsPage(0);
    }

    public static void prevResults(final ActionEvent event) {
        showResultsPage(resultsPage - 1);
    }

    public static void nextResults(final ActionEvent event) {
        // No overflow: resultsPage always lies between 0 and the last page, so adding 1 stays in
        // range.
        showResultsPage(resultsPage + 1);
    }

    public static void endResults(final ActionEvent event) {
        // Clamped to the last page, so this always lands on it.
        showResultsPage(Integer.MAX_VALUE);
    }

    public static void displayPage(final ActionEvent event) {
        if (ScreenActions.selected(event) || ScreenActions.item(event) != null) {
            // The clicked item is published when there is one, else the id of the event's dialog.
            ScreenActions.publish("currentPage", ScreenActions.item(event) != null ? ScreenActions.item(event) : Popups.dialogId(event));
        }
    }

    public static void showItemDetails(final ActionEvent event) {
        ScreenActions.publish("itemPopupDetail", ScreenActions.item(event));
    }

    public static void applyAuction(final ActionEvent event) {
        ContainerRequests.request(PUT_ON_SALE_REQUEST, PropertyBus.getInstance().getProperty("merchantItem"));
    }

    public static void cancelAuction(final ActionEvent event) {
        // The item clicked, else the one set up in the tax window.
        ContainerRequests.request(CANCEL_SALE_REQUEST, ScreenActions.item(event) != null ? ScreenActions.item(event) : PropertyBus.getInstance().getProperty("merchantItem"));
    }

    public static void getMoneyBack(final ActionEvent event) {
        ScreenActions.post(MONEY_BACK_REQUEST, PropertyBus.getInstance().getProperty("market"));
    }

    public static void getUnsoldBack(final ActionEvent event) {
        ScreenActions.post(UNSOLD_BACK_REQUEST, PropertyBus.getInstance().getProperty("market"));
    }

    public static final int SEARCH_REQUEST = 17955;
    public static final int PURCHASE_REQUEST = 17956;

    private static Object category;

    private static java.util.Map<String, Object> criteria(final Object lowestPrice, final Object name, final Object minLevel, final Object maxLevel, final Object minPrice, final Object maxPrice) {
        // Insertion order is kept, so the criteria come in the order they are put.
        final java.util.Map<String, Object> search = new java.util.LinkedHashMap<>();
        search.put("category", category);
        // Anything but a ToggleButton counts as not selected.
        search.put("lowestPrice", lowestPrice instanceof ToggleButton && ((ToggleButton) lowestPrice).isSelected());
        search.put("name", ScreenActions.text(name));
        search.put("minLevel", ScreenActions.text(minLevel));
        search.put("maxLevel", ScreenActions.text(maxLevel));
        search.put("minPrice", ScreenActions.text(minPrice));
        search.put("maxPrice", ScreenActions.text(maxPrice));
        return search;
    }

    /**
     * The category chosen (at the depth given) and the criteria typed make the search sent.
     */
    public static void chooseCategory(final ActionEvent event, final Object depth, final Object lowestPrice, final Object name, final Object minLevel, final Object maxLevel, final Object minPrice, final Object maxPrice) {
        category = ScreenActions.item(event);
        search(event, lowestPrice, name, minLevel, maxLevel, minPrice, maxPrice);
    }

    public static void search(final ActionEvent event, final Object lowestPrice, final Object name, final Object minLevel, final Object maxLevel, final Object minPrice, final Object maxPrice) {
        resultsPage = 0;
        ScreenActions.publish("marketSearchDirty", false);
        // The criteria are built twice, so the saved search and the sent search are separate maps.
        ScreenActions.publish("marketSavedSearch", criteria(lowestPrice, name, minLevel, maxLevel, minPrice, maxPrice));
        ScreenActions.post(SEARCH_REQUEST, criteria(lowestPrice, name, minLevel, maxLevel, minPrice, maxPrice));
    }

    public static void setSearchDirty(final ActionEvent event, final Object lowestPrice, final Object name, final Object minLevel, final Object maxLevel, final Object minPrice, final Object maxPrice) {
        ScreenActions.publish("marketSearchDirty", true);
    }

    public static void clearSearch(final ActionEvent event, final Object lowestPrice, final Object name, final Object minLevel, final Object maxLevel, final Object minPrice, final Object maxPrice) {
        category = null;
        // Only fields that are BasicLabels are blanked; the lowest-price toggle and resultsPage
        // are left as they are.
        for (final Object field : new Object[] {name, minLevel, maxLevel, minPrice, maxPrice}) {
            if (field instanceof BasicLabel) {
                ((BasicLabel) field).setText("");
            }
        }
        ScreenActions.publish("marketSavedSearch", null);
        ScreenActions.publish("marketSearchDirty", false);
    }

    /**
     * The item dropped on the market becomes the one put up for sale ("merchantItem"), whose sale
     * is set in the tax window.
     */
    public static void dropItem(final ActionEvent event) {
        final Object item = ContainerRequests.drop(event);
        // A drop that gives no item neither publishes it nor opens the tax window.
        if (item != null) {
            ScreenActions.publish("merchantItem", item);
            DialogTypes.open(MerchantTaxActions.DIALOG);
        }
    }

    public static void removeItem(final ActionEvent event, final Object item) {
        ScreenActions.publish("merchantItem", null);
    }

    public static void purchaseItem(final ActionEvent event, final Object window, final Object item) {
        // The item clicked, else the value of the NamedSlot given, else null is sent.
        ContainerRequests.request(PURCHASE_REQUEST, ScreenActions.item(event) != null ? ScreenActions.item(event) : item instanceof NamedSlot ? ((NamedSlot) item).getValue() : null);
    }

    public static void openStuffPreviewWindow(final ActionEvent event, final Object entry) {
        ScreenActions.publish("stuffPreviewItem", entry instanceof NamedSlot ? ((NamedSlot) entry).getValue() : ScreenActions.item(event));
        DialogTypes.open("stuffPreviewDialog");
    }
}
