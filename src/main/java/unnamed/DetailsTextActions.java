package unnamed;

/**
 * The call of the descriptions' texts of spells, states and items ("wakfu.spellDetails",
 * "wakfu.itemDetails"): the part of the text under the pointer (a state, an effect) is described
 * in the dialog's detail popup ("describedState").
 */
@ServerExposed
public final class DetailsTextActions {
    public static final String SPELL_PACKAGE = "wakfu.spellDetails";
    public static final String ITEM_PACKAGE = "wakfu.itemDetails";

    private DetailsTextActions() {
    }

    public static void processText(final ActionEvent event, final Object container, final Object popup) {
        // The event's item wins; without one, a NamedSlot container supplies its value, and any
        // other container publishes null.
        ScreenActions.publish("describedState", ScreenActions.item(event) != null ? ScreenActions.item(event) : container instanceof NamedSlot ? ((NamedSlot) container).getValue() : null);
        Popups.popup(event, popup);
    }
}
