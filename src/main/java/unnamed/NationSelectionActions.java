package unnamed;

/**
 * The calls of the nation choice ("wakfu.nationSelectionPanel"): the nation under the pointer is
 * described ("selectedNation"), and forgotten when the pointer leaves it.
 */
@ServerExposed
public final class NationSelectionActions {
    public static final String PACKAGE = "wakfu.nationSelectionPanel";

    private NationSelectionActions() {
    }

    public static void onMouseOverElement(final ActionEvent event) {
        ScreenActions.publish("selectedNation", ScreenActions.item(event));
    }

    public static void onMouseOutElement(final ActionEvent event) {
        // Publishing null forgets the described nation, so nothing stays described once the
        // pointer leaves.
        ScreenActions.publish("selectedNation", null);
    }

    public static final int CHOOSE_NATION_REQUEST = 17999;

    public static void onMouseOverElement(final ActionEvent event, final Object nation) {
        // A NamedSlot is unwrapped to its value, so listeners get the nation itself rather than
        // its slot.
        ScreenActions.publish("selectedNation", nation instanceof NamedSlot ? ((NamedSlot) nation).getValue() : nation);
    }

    public static void chooseNation(final ActionEvent event, final Object nation) {
        // Without a NamedSlot the argument is ignored, and whatever "selectedNation" holds at that
        // moment is requested instead.
        ContainerRequests.request(CHOOSE_NATION_REQUEST, nation instanceof NamedSlot ? ((NamedSlot) nation).getValue() : PropertyBus.getInstance().getProperty("selectedNation"));
    }
}
