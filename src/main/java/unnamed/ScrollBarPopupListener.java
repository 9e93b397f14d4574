/*
 * Filters drag events for a list box popup. While the popup is open, a drag outside the scroll
 * bar's appearance closes it and is accepted. A set skip flag instead swallows one event by
 * clearing itself.
 */
package unnamed;

class ScrollBarPopupListener implements ElementFilterListener {

    final ListBox popup;

    ScrollBarPopupListener(ListBox listBox) {
        popup = listBox;
    }

    @Override
    public boolean accepts(ActionEvent evt) {
        // Any event that is not a DragEvent makes this cast throw ClassCastException.
        DragEvent event = (DragEvent) evt;

        if (!popup.skipNextEvent) {
            if (popup.popupOpen) {

                Slider scrollbar = popup.scrollContainer.getScrollBar();
                Appearance appearance = scrollbar.getAppearance();
                // Without an appearance there is no hit test, so the event is accepted and the
                // popup stays open.
                if (appearance == null) {
                    return true;
                }
                if (!appearance.containsPoint(event.getLocalX(scrollbar), event.getLocalY(scrollbar))) {
                    // the event lies outside the scroll bar: close the popup
                    popup.closePopup();
                    return true;

                }
            }
        } else {
            popup.skipNextEvent = false;
        }

        return false;
    }

}
