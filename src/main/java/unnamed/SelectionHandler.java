/*
 * When the clicked slot holds an item, highlights it in the owner's grid list, moving the frame
 * over it if one exists.
 */
package unnamed;

class SelectionHandler implements ElementFilterListener {
  final ItemPanelOwner owner;

  SelectionHandler(final ItemPanelOwner owner) {
    super();
    this.owner = owner;
  }

  @Override
  public boolean accepts(final ActionEvent event) {
    // A target that is not a HandSlotElement throws ClassCastException.
    final HandSlotElement slot = (HandSlotElement) event.getTarget();
    if(slot.getItemValue() != null) {
      this.owner.gridList.highlightedSlot = slot;
      if(this.owner.gridList.highlight != null) {
        this.owner.gridList.highlight.setBounds(this.owner.gridList.highlightedSlot.getPosition(), this.owner.gridList.highlightedSlot.getSize(), this.owner.gridList.frameElement.getTotalInsets());
        this.owner.gridList.setNeedsToResetMeshes();
      }
    }
    return false;
  }
}
