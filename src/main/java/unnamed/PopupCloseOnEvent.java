/*
 * Closes the drawer popup on every event and always returns false.
 */
package unnamed;

class PopupCloseOnEvent implements ElementFilterListener {
    final Drawer popup;

    PopupCloseOnEvent(Drawer popup) {
        this.popup = popup;
    }

    @Override
    public boolean accepts(ActionEvent e) {
        popup.closePopup();
        return false;
    }
}
