/*
 * Sets visibility, highlight and enabled state for list entries. Ineligible entries are hidden.
 * ItemValue entries of type 47 are hidden when their id equals the target; otherwise they are
 * labelled with their transport description, and shown highlighted but disabled when the player
 * owns that id. Every other entry is shown, not highlighted and enabled.
 */
package unnamed;

/**
 * Shows or hides list items; the item matching the target id is hidden.
 */
public class ItemVisibilityFilter extends BaseVisibilityFilter {

   /**
    * Stays 0 until set, so until then a type-47 entry with id 0 is hidden.
    */
   private long targetId;

   /**
    * Sets the specified target id.
    *
    * @param targetId the target id.
    */
   public void setTargetId(long targetId) {
      this.targetId = targetId;
   }

   @Override
   public void updateVisibility(ListEntry item) {
      if (!BaseVisibilityFilter.isEligible(item)) {
         item.setVisible(false);
         return;
      }
      if (item.getValue() instanceof ItemValue) {
         var data = (ItemValue) item.getValue();
         // Only type 47 gets the target check and ownership handling; other ItemValue types fall
         // through to the default state.
         if (data.type == 47) {
            if (data.id == this.targetId) {
               item.setVisible(false);
               return;
            }
            // Enabled here but disabled again below when the id is owned.
            item.setEnabled(true);
            setLabel(item, TransportManager.instance
                  .getTransport(DistributionSource.DRAGO, data.id).describe());
            if (GameContext.getSession().getPlayer().getDragos().isOwned((int) data.id)) {
               item.setVisible(true);
               item.setHighlighted(true);
               item.setEnabled(false);
               return;
            }
         }
      }
      item.setVisible(true);
      item.setHighlighted(false);
      item.setEnabled(true);
   }
}
