/*
 * Relays list selection to a ListBox when its behavior allows it: a selected value becomes the
 * combo's value and closes the popup, and each event is then fired again from the combo.
 */
package unnamed;

class ComboSelectionHandler implements ElementFilterListener {

	ComboSelectionHandler(final ListBox combo) {
		this.combo = combo;
	}

	final ListBox combo;

	@Override
	public boolean accepts(final ActionEvent nextElement) {
		if (!combo.behavior.isListSelectionEnabled()) {
			return false;
		}
		// The cast assumes only SelectionChangedEvent reaches this listener; any other event type
		// throws ClassCastException.
		final SelectionChangedEvent e = (SelectionChangedEvent) nextElement;
		if (e.getSelected()) {
			combo.setSelectedValue(e.getValue());
			combo.closePopup();
		}
		// re-emit the selection with the combo box as source
		final SelectionChangedEvent forwarded = new SelectionChangedEvent(combo, e.getItem(), e.getValue(), e.getSelected());
		combo.fireSelectionChanged(forwarded);
		return false;
	}
}
