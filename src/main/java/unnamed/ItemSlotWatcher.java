/*
 * Watches one equipment slot and asks the inventory to refresh when the item held there changes;
 * only the score-change callback does any work, and every other listener callback is empty. On
 * each score change it reads the item at the slot's position, compares its id with the last one
 * seen, and refreshes on a difference.
 */
package unnamed;

class ItemSlotWatcher implements SelectionListener {
   private final ActiveManager inventory;
   private final EquipSlot slot;
   /**
    * Id of the item that last caused a refresh; -1 before any has.
    */
   private int lastItemId = -1;

   ItemSlotWatcher(ActiveManager inventory, EquipSlot slot) {
      this.inventory = inventory;
      this.slot = slot;
   }

   @Override
   public void onNameChanged(String string) {
   }

   @Override
   public void onLevelChanged(int level) {
   }

   @Override
   public void onCountChanged(int count) {
   }

   @Override
   public void onRankChanged(int rank) {
   }

   // Refreshes only when the item held in the watched slot has changed.
   @Override
   public void onScoreChanged(int score) {
      InventoryItem item = inventory.getEquipment().getItemAt(this.slot.position);
      // An empty or invalid slot changes nothing, so the stored id survives and re-equipping that
      // same item later causes no refresh.
      if (item != null && item.isValid()) {
         short itemId = (short)item.getDefinition().getId();
         if (this.lastItemId == itemId) {
            return;
         }

         this.inventory.refresh();
         this.lastItemId = itemId;
      }

   }

   @Override
   public void onItemAdded(ConstructionTimeId templateId) {
   }

   @Override
   public void onItemRemoved(ConstructionTimeId templateId) {
   }

   @Override
   public void onItemUpdated(ConstructionTimeId templateId) {
   }

   @Override
   public void onSlotChanged(int slot) {
   }
}
