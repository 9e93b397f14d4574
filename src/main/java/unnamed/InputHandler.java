package unnamed;

/**
 * Handles the clicks on the interface's active texts and shortcuts (ShortcutBinding): the interface
 * hands them to its extension.
 */
public abstract class InputHandler {
    /**
     * @return false when the click was not handled
     */
    public abstract boolean handle(ShortcutBinding event);
}
