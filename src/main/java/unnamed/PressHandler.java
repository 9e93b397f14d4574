/*
 * Forwards each event to the owning text widget as a focus change, always returning false.
 */
package unnamed;

class PressHandler implements ElementFilterListener {
    final TextWidget owner;

    PressHandler(TextWidget owner) {
        this.owner = owner;
    }

    @Override
    public boolean accepts(ActionEvent event) {
        owner.onFocusChanged((FocusChangedEvent) event);
        return false;
    }
}
