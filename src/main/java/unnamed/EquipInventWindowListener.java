package unnamed;

/**
 * Listens to the equipment inventory window its opener opened (EquipInventoryOpener); when the
 * window closes it stops listening. The window's other events change nothing.
 */
final class EquipInventWindowListener implements WindowListener {
    final EquipInventoryOpener opener;
    final Window window;

    EquipInventWindowListener(final EquipInventoryOpener opener, final Window window) {
        this.opener = opener;
        this.window = window;
    }

    @Override
    public void onClose() {
        // Removing itself on close means the window no longer holds this listener, or through it
        // the opener.
        this.window.removeWindowListener(this);
    }

    /**
     * Empty, as are all the other callbacks below except onClose.
     */
    @Override
    public void handleMessage(final ClientNation context) {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void setProgress(final int value) {
    }

    @Override
    public void setPosition(final int x, final int y) {
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void setEnabled(final boolean enabled) {
    }
}
