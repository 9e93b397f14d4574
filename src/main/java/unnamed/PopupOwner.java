package unnamed;

/**
 * The action popup of an interactive element: the action the player chose in it ({@link #action},
 * none until chosen) runs on the element for the local player once the player's character has
 * walked there ({@link ClosePopupCallback}), and the popup then closes.
 */
public class PopupOwner {
    private final InteractiveElementBase element;
    ElementAction action = ElementAction.NONE;
    private boolean open = true;

    public PopupOwner(final InteractiveElementBase element) {
        this.element = element;
    }

    /** Runs the action on the element for the local player; closes the popup when asked to. */
    public void handleAction(final ElementAction action, final boolean closePopup) {
        // The action passed in runs, not the stored field, and it runs even when the popup stays
        // open.
        this.element.handleAction(action, GameContext.getInstance().getLocalPlayer());
        if (closePopup) {
            // Only closing is recorded; nothing here opens the popup again.
            this.open = false;
        }
    }
}
