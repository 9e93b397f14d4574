package unnamed;

/**
 * The calls of the quantity chooser of an exchange ("wakfu.exchange"): the quantity given
 * ("itemToSplit") is stepped or typed as a split's (SplitActions), and "apply" puts that
 * quantity of the item in the exchange.
 */
@ServerExposed
public final class ExchangeSplitActions {
    public static final String PACKAGE = "wakfu.exchange";
    public static final String DIALOG = "exchangeSplitDialog";
    public static final int EXCHANGE_QUANTITY_REQUEST = 17993;

    private ExchangeSplitActions() {
    }

    public static void increaseSplitCount(final ActionEvent event) {
        // No bound is checked here. The new quantity goes straight to SplitActions.setQuantity.
        SplitActions.setQuantity(SplitActions.quantity() + 1);
    }

    public static void decreaseSplitCount(final ActionEvent event) {
        SplitActions.setQuantity(SplitActions.quantity() - 1);
    }

    public static void keyType(final ActionEvent event, final Object editor) {
        SplitActions.keyType(event, editor);
    }

    public static void applyQuantity(final ActionEvent event) {
        final java.util.Map<String, Object> put = new java.util.LinkedHashMap<>();
        // The item is the stack being split ("splitStack").
        put.put("item", PropertyBus.getInstance().getProperty("splitStack"));
        // The quantity is read only on apply, so the last step or typed value is what gets sent.
        put.put("quantity", SplitActions.quantity());
        ScreenActions.post(EXCHANGE_QUANTITY_REQUEST, put);
        // The dialog closes right after posting, without waiting for an answer.
        DialogTypes.close(DIALOG);
    }
}
