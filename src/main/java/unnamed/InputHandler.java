package unnamed;

/**
 * Handles the clicks on the interface's active texts and shortcuts (ClickEvent2): the interface
 * hands them to its extension.
 */
public abstract class InputHandler {
    /**
     * @return false when the click was not handled
     */
    public abstract boolean handle(ClickEvent2 event);
}
