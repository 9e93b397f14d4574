/*
 * Visitor that rebuilds each stored item as a fresh Item9 from the sink template, copies its
 * quantity, and places it in the bounds registered for the item's container. Stored items whose
 * container has no registered bounds are skipped.
 */
package unnamed;

class ItemSendVisitor
   implements IdElementVisitor<StoredItem>
{
   final ActiveManager manager;
   final ItemBase sink;
   final StateSync owner;

   ItemSendVisitor(StateSync owner, ActiveManager manager, ItemBase sink)
   {
      this.owner = owner;
      this.manager = manager;
      this.sink = sink;
   }

   @Override
   public boolean visit(long key, StoredItem item)
   {
      ItemBounds bounds = this.manager.getBoundsRegistry().getBounds(item.getContainerId());
      if(bounds != null)
      {
         Item9 send = Item9.fromBase(sink);

         send.setQuantity(item.getQuantity());
         try
         {
            short position = item.getPosition();
            // A position of -1 means no fixed slot, so the bounds choose where the item goes.
            if(position != -1)
            {
               bounds.addItemAt(send, position);
            }
            else
            {
               bounds.addItem(send);
            }
         }
         catch(InventoryException e)
         {
            // Each failure releases the item that could not be placed, then logs the exception.
            send.release();
            StateSync.logger.error("Exception", e);
         }
         catch(ItemTransferException e)
         {
            send.release();
            StateSync.logger.error("Exception", e);
         }
         catch(AppException e)
         {
            send.release();
            StateSync.logger.error("Exception", e);
         }
      }
      return false;
   }
}
