/*
 * Detaches stored items of one board type: each item whose type id equals itemType's id gets
 * container -1 and slot 0, then is saved through StoredItemRegistry.
 */
package unnamed;

class ItemRemovalListener implements Acceptor<StoredItem>
{
    final BoardMap itemType;
    final SpectatorExitMessage inventory;
    
    ItemRemovalListener(final SpectatorExitMessage inventory, final BoardMap itemType) {
        this.inventory = inventory;
        this.itemType = itemType;
    }
    
    @Override
    public boolean accept(final StoredItem item) {
        if (item.getTypeId() == this.itemType.getId()) {
            item.setContainerId(-1L);
            item.setSlot(0);
            StoredItemRegistry.getInstance().updateItem(item);
        }
        // Returns true for matching and non-matching items alike.
        return true;
    }
}
