/*
 * Snapshots an inventory into an entry container and back: copyToStorage stores a copy of each
 * occupied slot with its index, and restoreFromStorage clears the inventory and re-adds the
 * registered view for each stored item.
 */
package unnamed;

public final class TemporaryInventorySerializer {
   private final ElementList2 inventory;
   private final EntryContainer storage;

   public TemporaryInventorySerializer(ElementList2 inventory, EntryContainer buffer) {
      this.inventory = inventory;
      this.storage = buffer;
   }

   void copyToStorage() {
      // Both methods cast the inventory to InventoryList, so any other ElementList2 type throws
      // ClassCastException.
      InventoryList inventoryList = (InventoryList) this.inventory;
      this.storage.entries.clear();
      for (short i = 0; i < inventoryList.getSlotCount(); ++i) {
         Item9 item = inventoryList.getByShortId(i);
         if (item != null) {
            InventoryEntry entry = new InventoryEntry();
            item.copyInto(entry.item);
            entry.position = i;
            this.storage.entries.add(entry);
         }
      }

   }

   public void restoreFromStorage() {
      InventoryList inventoryList = (InventoryList) this.inventory;
      inventoryList.clear();
      int itemCount = this.storage.entries.size();
      for (int i = 0; i < itemCount; ++i) {
         InventoryEntry entry = this.storage.entries.get(i);
         // The saved position is not read here; items are re-added in stored order.
         inventoryList.add(EntityRegistry.getInstance().findView(entry.item));
      }
   }

   @Override
   public String toString() {
      return "TemporaryInventorySerializer{m_inventory=" + this.inventory + '}';
   }
}
