/*
 * Action callback that takes the cell from the ItemGems result and removes it from the owning
 * partitions and the tile manager, or logs a warning when there is no cell, then detaches itself.
 */
package unnamed;

class InteractiveRemover
   implements ActionCallback
{
   final long elementId;
   final InteractivePartitions owner;

   InteractiveRemover(InteractivePartitions owner, long elementId)
   {
      this.owner = owner;
      this.elementId = elementId;
   }

   @Override
   public void handle(ActionResult result)
   {
      ItemGems item = (ItemGems)result;
      Cell3 cell = item.getSlotItem();
      if(cell != null)
      {
         owner.removeElement(cell);
         TileManager.getInstance().removeElement(cell);
      }
      else
      {
	  InteractivePartitions.logger.warn("Impossible de retirer un élément interactif ID=" + elementId + ", il n'est référencé dans aucune partition.");
      }
      // Detaching happens in both branches, so this result does not call it again.
      result.removeCallback(this);
   }
}
