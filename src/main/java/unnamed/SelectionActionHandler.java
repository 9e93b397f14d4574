/*
 * Response listener that passes the source's item to the target's onSelected, but only when the
 * code is 8.
 */
package unnamed;

class SelectionActionHandler implements ResponseListener {
   final Item9 source;
   final ItemSelectionTarget target;

   SelectionActionHandler(ItemSelectionTarget target, Item9 source) {
      this.target = target;
      this.source = source;
   }

   @Override
   public void onResponse(int code, String message) {
      if(code == 8) {
         this.target.onSelected(this.source.getItem());
      }
   }
}
