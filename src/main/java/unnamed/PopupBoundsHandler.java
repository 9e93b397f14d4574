/*
 * Decides whether a drag event is consumed while a ListBox popup is open: true when there is no
 * combo area or popup appearance to test, when the point is in the combo area, or when it is
 * outside both, which also closes the popup; otherwise false.
 */
package unnamed;

class PopupBoundsHandler implements ElementFilterListener {
	PopupBoundsHandler(final ListBox combo) {
		this.combo = combo;
	}

	final ListBox combo;

	@Override
	public boolean accepts(final ActionEvent event) {
		final DragEvent dragEvent = (DragEvent) event;
		if (this.combo.popupOpen) {
			if (this.combo.comboArea == null) {
				return true;
			}
			// Each hit test converts the event into the local coordinates of the element being
			// tested, the combo here and the popup below.
			if (this.combo.comboArea.containsPoint(dragEvent.getLocalX(this.combo), dragEvent.getLocalY(this.combo))) {
				return true;
			}
			final Appearance appearance = this.combo.popup.getAppearance();
			if (appearance == null) {
				return true;
			}
			// a press outside both the combo and its popup closes the popup
			if (!appearance.containsPoint(dragEvent.getLocalX(this.combo.popup), dragEvent.getLocalY(this.combo.popup))) {
				this.combo.closePopup();
				return true;
			}
		}
		return false;
	}
}
