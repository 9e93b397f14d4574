/*
 * Unregisters itself from the listener manager and the interface root on a null event or a
 * button-3 release, and never consumes any event.
 */
package unnamed;

class ButtonReleaseListener extends MouseReleaseTool {
    final Button owner;

    ButtonReleaseListener(final Button owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleEvent(final ActionEvent event) {
        // Right button release (or no event) unregisters this listener
        if (event == null || (event instanceof DragEvent && ((DragEvent)event).getButton() == 3)) {
            ListenerManager.getInstance().removeListener(this);
            InterfaceRoot.getInstance().removeEventListener(DragType.MOUSE_RELEASED, this, true);
        }
        return false;
    }

}
