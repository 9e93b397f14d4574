package unnamed;

/**
 * The calls of the haven world's catalog panel ("wakfu.havenWorldPanel"): the lists of buildings
 * and of buildings evolving open and close ("havenWorldPanel.buildingListOpen",
 * "havenWorldPanel.evolvingListOpen").
 */
@ServerExposed
public final class HavenWorldPanelActions {
    public static final String PACKAGE = "wakfu.havenWorldPanel";

    private HavenWorldPanelActions() {
    }

    private static void toggle(final String property) {
        // Each call publishes the negation of the current value, so an open list closes and a
        // closed one opens. Two calls in a row restore the start state.
        ScreenActions.publish(property, !PropertyBus.getInstance().getBooleanProperty(property));
    }

    public static void toggleOpenBuildingList(final ActionEvent event) {
        toggle("havenWorldPanel.buildingListOpen");
    }

    public static void toggleOpenEvolutingBuildingList(final ActionEvent event) {
        toggle("havenWorldPanel.evolvingListOpen");
    }

    public static void onMouseOverElement(final ActionEvent event) {
        ScreenActions.publish("havenWorldOverCatalogEntry", ScreenActions.item(event));
    }

    public static void onMouseOutElement(final ActionEvent event) {
        // Publishing null empties the hovered entry that the detail popup's bindings read under
        // "havenWorldOverCatalogEntry".
        ScreenActions.publish("havenWorldOverCatalogEntry", null);
    }

    public static void onMouseOverElement(final ActionEvent event, final Object element, final Object popup) {
        // A NamedSlot passes its own value as the hovered entry. Any other element falls back to
        // the item carried by the event.
        ScreenActions.publish("havenWorldOverCatalogEntry", element instanceof NamedSlot ? ((NamedSlot) element).getValue() : ScreenActions.item(event));
        Popups.popup(event, popup);
    }

    public static void onMouseOutElement(final ActionEvent event, final Object element, final Object popup) {
        // The hovered entry is cleared before the popup closes. The element argument is not read.
        onMouseOutElement(event);
        Popups.closePopup(event);
    }
}
