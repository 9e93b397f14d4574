/*
 * Subscribes itself to one item's sync listeners at construction; deserializing removes that item
 * from the manager's discovered list and index, and serializing throws
 * UnsupportedOperationException.
 */
package unnamed;

final class DiscoveredItemSync extends AbstractNationHandler
{
  private final SyncedItem item;
  final ActiveManager outer;

  DiscoveredItemSync(ActiveManager manager, SyncedItem item)
  {
    this.outer = manager;
    this.item = item;
    this.item.getSyncListeners().add(this);
  }

  @Override
  public void serialize() {
    throw new UnsupportedOperationException("Le client ne devrait pas sérialiser les items decouverts");
  }

  @Override
  public void deserialize() {
    outer.discoveredItems.remove(this.item);
    outer.discoveredItemIndex.remove(this.item);
  }
}
