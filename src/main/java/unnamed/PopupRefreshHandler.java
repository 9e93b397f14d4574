/*
 * Toggles a ListBox popup on any event when click toggling is enabled and the combo is fully
 * enabled, and always returns false.
 */
package unnamed;

class PopupRefreshHandler implements ElementFilterListener {

	PopupRefreshHandler(final ListBox combo) {
		this.combo = combo;
	}

	final ListBox combo;

	@Override
	public boolean accepts(final ActionEvent nextElement) {
		if (this.combo.behavior.isClickToggleEnabled() && this.combo.isEnabledFull()) {
			this.combo.togglePopup();
		}
		return false;
	}
}
