package unnamed;

/**
 * The calls of the window that sets an item's sale ("wakfu.merchant.tax"): its price, pack and
 * duration make the sale ("merchantItem.sale", with "stackTax" the tax the frame computes);
 * "valid" asks for the sale, "cancel" gives it up.
 */
@ServerExposed
public final class MerchantTaxActions {
    public static final String PACKAGE = "wakfu.merchant.tax";
    public static final String DIALOG = "merchantTaxDialog";

    /**
     * One shared form for every dialog. Insertion order is kept, so published maps list fields in
     * the order first set.
     */
    private static final java.util.Map<String, Object> sale = new java.util.LinkedHashMap<>();

    private MerchantTaxActions() {
    }

    private static void set(final String field, final Object value) {
        sale.put(field, value);
        // A copy is published, so later edits to the form do not change what listeners already
        // got.
        ScreenActions.publish("merchantItem.sale", new java.util.LinkedHashMap<>(sale));
    }

    public static void priceChanged(final ActionEvent event) {
        set("price", ScreenActions.number(event));
    }

    public static void packChanged(final ActionEvent event) {
        set("pack", ScreenActions.item(event));
    }

    public static void durationChanged(final ActionEvent event) {
        set("duration", ScreenActions.item(event));
    }

    /**
     * Enter, or the button, asks for the sale of the item with the price set.
     */
    public static void valid(final ActionEvent event) {
        // Keys other than Enter are ignored; clicks and other events go through.
        if (event instanceof KeyboardEvent && ((KeyboardEvent) event).getKeyCode() != java.awt.event.KeyEvent.VK_ENTER) {
            return;
        }
        set("item", PropertyBus.getInstance().getProperty("merchantItem"));
        // The request gets its own copy, because cancel then empties the form and closes the
        // dialog.
        ScreenActions.post(MarketActions.PUT_ON_SALE_REQUEST, new java.util.LinkedHashMap<>(sale));
        cancel(event);
    }

    public static void cancel(final ActionEvent event) {
        sale.clear();
        // Publishing null clears the sale shown by the window.
        ScreenActions.publish("merchantItem.sale", null);
        DialogTypes.close(DIALOG);
    }
}
