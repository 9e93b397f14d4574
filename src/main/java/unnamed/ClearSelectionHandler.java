/*
 * Clears the grid list's highlighted slot on any event, marks its meshes for reset and returns
 * false.
 */
package unnamed;

class ClearSelectionHandler implements ElementFilterListener {
  final ItemPanelOwner owner;

  ClearSelectionHandler(final ItemPanelOwner owner) {
    super();
    this.owner = owner;
  }

  @Override
  public boolean accepts(final ActionEvent event) {
    this.owner.gridList.highlightedSlot = null;
    this.owner.gridList.setNeedsToResetMeshes();
    return false;
  }
}
