package unnamed;

/**
 * The calls of the gifts window ("wakfu.playerGift"): it opens and closes, and the package
 * clicked becomes the one shown ("playerGift.selectedPackage").
 */
@ServerExposed
public final class PlayerGiftActions {
    public static final String PACKAGE = "wakfu.playerGift";

    private PlayerGiftActions() {
    }

    public static void openCloseDialog(final ActionEvent event) {
        DialogTypes.toggle("playerGiftDialog");
    }

    public static void selectGiftPackage(final ActionEvent event) {
        ScreenActions.publish("playerGift.selectedPackage", ScreenActions.item(event));
    }

    public static final int CONSUME_GIFT_REQUEST = 17982;

    /**
     * Shared by every gift list; it starts at 0 and never goes below 0.
     */
    private static int offset;

    public static void consumeOneGift(final ActionEvent event, final Object gift) {
        // A NamedSlot is sent as its value; any other gift is sent as it is.
        ContainerRequests.request(CONSUME_GIFT_REQUEST, gift instanceof NamedSlot ? ((NamedSlot) gift).getValue() : gift);
    }

    public static void openItemDetails(final ActionEvent event, final Object gift, final Object window) {
        ClientActions.openItemDetailWindow(event);
    }

    public static void packageListOffset(final ActionEvent event, final Object list, final Object step) {
        try {
            // A step that is not an int leaves the offset as it was and publishes nothing; e.g.
            // offset 2 with step -5 becomes 0.
            offset = Math.max(0, offset + Integer.parseInt(String.valueOf(step)));
        } catch (NumberFormatException e) {
            return;
        }
        ScreenActions.publish("playerGift.packageOffset", offset);
    }
}
