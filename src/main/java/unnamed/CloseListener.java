/*
 * Window state listener bound to a WindowController: hiding makes the window root invisible,
 * closing resets the controller and unregisters this listener, and release detaches the
 * controller's handle.
 */
package unnamed;

class CloseListener implements WindowStateListener {
    final WindowController owner;

    CloseListener(WindowController owner) {
        this.owner = owner;
    }

    @Override
    public void release() {
        if (owner.handle != null) {
            owner.handle.detach(owner.window);
            // Clearing the handle after detaching makes a repeated release do nothing.
            owner.handle = null;
        }
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {
        this.owner.window.getRoot().setVisible(false);
    }

    @Override
    public void onClose() {
        this.owner.reset();
        ListenerRegistry.getInstance().removeListener(this);
    }
}
