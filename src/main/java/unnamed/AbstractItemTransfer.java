/*
 * Places and removes set items in a SocketMap. An item whose set definition lists linked slots
 * also fills each of those positions with its linked item. Placement puts the main item first and
 * then the linked item into every linked slot. Removal and the failure path both take out the main
 * item and release whatever sits in the linked slots.
 */
package unnamed;

import org.apache.log4j.Logger;

public abstract class AbstractItemTransfer<SourceInventoryType extends ContentHolder<Item9>, TargetInventoryType extends ContentHolder<Item9>> implements InventoryTransferHandler<Item9, SourceInventoryType, TargetInventoryType> {
   protected static final boolean THROW_ENABLED = false;
   public static final int SLOT_NONE = -1;
   public static final int SLOT_0 = 0;
   public static final int SLOT_1 = 1;
   protected static final Logger logger = Logger.getLogger(AbstractItemTransfer.class);

   /**
    * Results are combined with &=, which does not short-circuit. With two linked slots whose puts
    * return true then false, the method returns false, but both puts still run and nothing is
    * undone. Only an AppException starts the rollback.
    */
   protected boolean moveItemToSlot(Item9 item, SocketMap sockets, short position) {
      boolean moved;
      try {
         if(false) {
            throw (AppException)null;
         }

         boolean result = sockets.put(item, position);
         if(item.getReferenceItem().getSetDefinition().getLinkedSlots() != null) {
            EquipSlot[] entries = item.getReferenceItem().getSetDefinition().getLinkedSlots();
            int count = entries.length;

            for(int index = 0; index < count; ++index) {
               EquipSlot entry = entries[index];
               result &= sockets.put(item.getLinkedItem(), entry.getPosition());
            }
         }

         moved = result;
      } catch (AppException e) {
         // roll back: remove the item and release the linked items
         sockets.remove(item);
         // Rollback releases every item found at a linked position, not only the ones this call
         // placed.
         if(item.getReferenceItem().getSetDefinition().getLinkedSlots() != null) {
            EquipSlot[] entries = item.getReferenceItem().getSetDefinition().getLinkedSlots();
            int count = entries.length;

            for(int index = 0; index < count; ++index) {
               EquipSlot entry = entries[index];
               Item9 linked = sockets.removeAt(entry.getPosition());
               if(linked != null) {
                  linked.release();
               }
            }
         }

         return false;
      }

      return moved;
   }

   /**
    * Returns only whether the main item was removed. Linked positions are still emptied and their
    * items released when that removal reports false.
    */
   protected boolean moveItem(Item9 item, SocketMap sockets) {
      boolean removed = sockets.remove(item);
      if(item.getReferenceItem().getSetDefinition().getLinkedSlots() != null) {
         EquipSlot[] entries = item.getReferenceItem().getSetDefinition().getLinkedSlots();
         int count = entries.length;

         for(int index = 0; index < count; ++index) {
            EquipSlot entry = entries[index];
            Item9 linked = sockets.removeAt(entry.getPosition());
            if(linked != null) {
               linked.release();
            }
         }
      }

      return removed;
   }
}
