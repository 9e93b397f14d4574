package unnamed;

/**
 * The calls of the window splitting a stack of items ("wakfu.split"): the quantity taken
 * ("itemToSplit", 1 to the stack's "splitStackQuantity") is stepped by the arrows or typed, and
 * "valid" asks for the split of the stack ("splitStack") and closes the window.
 */
@ServerExposed
public final class SplitActions {
    public static final String PACKAGE = "wakfu.split";
    public static final String DIALOG = "splitStackDialog";
    public static final int SPLIT_REQUEST = 17992;

    private SplitActions() {
    }

    static int quantity() {
        final Object shown = PropertyBus.getInstance().getProperty("itemToSplit");
        try {
            // A missing or non-numeric shown quantity reads as 1.
            return shown == null ? 1 : Integer.parseInt(shown.toString().trim());
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    static void setQuantity(final int quantity) {
        final Object stack = PropertyBus.getInstance().getProperty("splitStackQuantity");
        // Without a numeric stack size there is no upper bound.
        final int max = stack instanceof Number ? ((Number) stack).intValue() : Integer.MAX_VALUE;
        // The upper bound is applied before the lower one, so 1 wins when the stack size is below
        // 1, e.g. max 0 gives 1.
        ScreenActions.publish("itemToSplit", Integer.toString(Math.max(1, Math.min(max, quantity))));
    }

    public static void increaseSplitCount(final ActionEvent event, final Object editor) {
        // At Integer.MAX_VALUE the increment wraps to MIN_VALUE, which setQuantity then clamps to
        // 1.
        setQuantity(quantity() + 1);
    }

    public static void decreaseSplitCount(final ActionEvent event, final Object editor) {
        setQuantity(quantity() - 1);
    }

    public static void keyType(final ActionEvent event, final Object editor) {
        if (editor instanceof BasicLabel) {
            try {
                setQuantity(Integer.parseInt(((BasicLabel) editor).getText().trim()));
            } catch (NumberFormatException e) {
                // not a number yet: the quantity stays
            }
        }
    }

    public static void validSplit(final ActionEvent event) {
        final java.util.Map<String, Object> split = new java.util.LinkedHashMap<>();
        // The quantity sent is the shown property, already clamped, not the editor's raw text.
        split.put("stack", PropertyBus.getInstance().getProperty("splitStack"));
        split.put("quantity", quantity());
        ScreenActions.post(SPLIT_REQUEST, split);
        // The window closes only after the request is posted.
        DialogTypes.close(DIALOG);
    }
}
