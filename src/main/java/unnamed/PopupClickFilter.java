/*
 * Closes the open drawer popup when a drag lands outside its widget's appearance.
 */
package unnamed;

class PopupClickFilter implements ElementFilterListener {
    final Drawer popup;

    PopupClickFilter(Drawer popup) {
        this.popup = popup;
    }

    @Override
    public boolean accepts(ActionEvent e) {
        DragEvent dragEvent = (DragEvent) e;
        if (popup.open) {
            if (popup.bounds == null) return true;
            // Coordinates are taken relative to the popup here and to its widget below; a point
            // inside the popup bounds returns true without closing.
            if (popup.bounds.contains(dragEvent.getX(popup), dragEvent.getY(popup))) return true;
            Appearance appearance = popup.widget.getAppearance();
            if (appearance == null) return true;
            if (!appearance.contains(dragEvent.getX(popup.widget), dragEvent.getY(popup.widget))) {
                popup.closePopup();
                return true;
            }
            return false;
        }
        return false;
    }
}
