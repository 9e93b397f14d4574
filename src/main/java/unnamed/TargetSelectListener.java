/*
 * When the owning layout is active, selects the clicked slot, or clears the selection if
 * deselection is allowed and that slot is already the selected one. It returns false in every
 * case.
 */
package unnamed;

class TargetSelectListener implements ElementFilterListener {
    final ColumnLayout owner;

    TargetSelectListener(ColumnLayout layout) {
        this.owner = layout;
    }

    @Override
    public boolean accepts(ActionEvent event) {
        if (this.owner.active) {
            HandSlotElement slot;
            if (this.owner.allowDeselect && this.owner.selected == event.getSource()) {
                slot = null;
            } else {
                // The cast expects the event source to be a hand slot.
                slot = (HandSlotElement) event.getSource();
            }
            // The list's click sound (a sound id above 0) plays on the interface channel.
            if (this.owner.getClickSoundId() > 0) {
                GameSoundManager.getInstance().playGuiSound(this.owner.getClickSoundId());
            }

            this.owner.updateSelection(slot);
        }

        return false;
    }
}
