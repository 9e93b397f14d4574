/*
 * Forwards each event to the owning text widget as a mouse release, always returning false.
 */
package unnamed;

class PressReleaseHandler implements ElementFilterListener {
    final TextWidget owner;

    PressReleaseHandler(TextWidget owner) {
        this.owner = owner;
    }

    @Override
    public boolean accepts(ActionEvent event) {
        owner.onMouseReleased((DragEvent) event);
        return false;
    }
}
