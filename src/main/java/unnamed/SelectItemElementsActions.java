package unnamed;

/**
 * The call of the window choosing an item's elements ("wakfu.selectItemElements"): the elements
 * checked ("selectItemElements") are sent for the item, and the window closes.
 */
@ServerExposed
public final class SelectItemElementsActions {
    public static final String PACKAGE = "wakfu.selectItemElements";
    public static final String DIALOG = "selectItemElementsDialog";
    public static final int ELEMENTS_REQUEST = 17991;

    private SelectItemElementsActions() {
    }

    public static void valid(final ActionEvent event) {
        // The property is sent as it stands. Both local sets are then emptied so the next opening
        // starts with nothing checked.
        ContainerRequests.request(ELEMENTS_REQUEST, PropertyBus.getInstance().getProperty("selectItemElements"));
        damage.clear();
        resistance.clear();
        DialogTypes.close(DIALOG);
    }

    /**
     * Static: the sets are shared by every opening of the window, and only valid empties them.
     */
    private static final java.util.Set<Object> damage = new java.util.LinkedHashSet<>();
    private static final java.util.Set<Object> resistance = new java.util.LinkedHashSet<>();

    /**
     * Toggles the value: it is removed when present, otherwise added. LinkedHashSet keeps the
     * order of first selection.
     */
    private static void turn(final java.util.Set<Object> set, final Object element, final String property) {
        // A NamedSlot counts by its value, so two slots with equal values are one element.
        final Object value = element instanceof NamedSlot ? ((NamedSlot) element).getValue() : element;
        if (!set.remove(value)) {
            set.add(value);
        }
        // A new list is published each time, so the screen gets a snapshot rather than the live
        // set.
        ScreenActions.publish(property, new java.util.ArrayList<>(set));
    }

    public static void selectDamageElement(final ActionEvent event, final Object element) {
        turn(damage, element, "selectItemElements.damage");
    }

    public static void selectResElement(final ActionEvent event, final Object element) {
        turn(resistance, element, "selectItemElements.resistance");
    }
}
