/*
 * Works out the new selected slot, possibly null, and passes it to GridList.access$2900; nothing
 * happens while selection is disabled.
 */
package unnamed;

class ToggleSelectionHandler implements ElementFilterListener {
  final ItemPanelOwner owner;

  ToggleSelectionHandler(final ItemPanelOwner owner) {
    super();
    this.owner = owner;
  }

  @Override
  public boolean accepts(final ActionEvent event) {
    if(this.owner.gridList.selectionEnabled) {
      HandSlotElement slot;
      // With deselectOnReselect, clicking the same slot by identity clears the selection; an empty
      // slot gives null unless allowEmptySelection is set.
      if(this.owner.gridList.deselectOnReselect && this.owner.gridList.selectedSlot == event.getTarget()) {
        slot = null;
      }
      else {
        slot = (HandSlotElement) event.getTarget();
        if(!this.owner.gridList.allowEmptySelection && slot.getItemValue() == null) {
          slot = null;
        }
      }

      GridList.access$2900(this.owner.gridList, slot);
    }
    return false;
  }
}
