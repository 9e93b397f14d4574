/*
 * One-shot callback: on its first result it unregisters itself, then passes the held action's id
 * to Actions.onSelected.
 */
package unnamed;

final class SelectionHandler2 implements ActionCallback {

   final Action selected;

   SelectionHandler2(Action selected) {
      this.selected = selected;
   }

   @Override
   public void handle(ActionResult result) {
      result.removeObserver(this);
      Actions.onSelected(this.selected.getId());
   }
}
