/*
 * The first event after opening only clears justOpened; any later event while open closes the
 * popup and returns true.
 */
package unnamed;

class PopupStateReset implements ElementFilterListener {
    final Drawer popup;

    PopupStateReset(Drawer popup) {
        this.popup = popup;
    }

    @Override
    public boolean accepts(ActionEvent e) {
        if (!popup.justOpened && popup.open) {
            popup.closePopup();
            return true;
        }
        if (popup.justOpened) popup.justOpened = false;
        return false;
    }
}
