/*
 * One-shot callback that reattaches a stored action to its inventory when the result arrives.
 */
package unnamed;

class ReattachListener implements ActionCallback {

   final Action item;
   final Inventory owner;


   ReattachListener(Inventory owner, final Action item) {
      this.owner = owner;
      this.item = item;
   }


   @Override
   public void handle(ActionResult event) {
      // Removing itself first means a later result cannot reattach the item a second time.
      event.removeCallback(this);
      owner.reattach(item);
   }
}
