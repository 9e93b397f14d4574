package unnamed;

/**
 * A listener of the interface's input events (mouse, keyboard) on a widget.
 */
public abstract class InputEventListener implements ElementFilterListener {
    /**
     * @return false when the listener handled the event
     */
    @Override
    public abstract boolean accepts(ActionEvent event);
}
