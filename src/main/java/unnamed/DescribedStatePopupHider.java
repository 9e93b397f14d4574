/*
 * On any event, clears describedState on the property bus, sends its popup a hide event and
 * returns false.
 */
package unnamed;

final class DescribedStatePopupHider implements ElementFilterListener {
   final PlacedWidget popup;

   DescribedStatePopupHider(PlacedWidget popup) {
      this.popup = popup;
   }

   @Override
   public boolean accepts(ActionEvent evt) {
      PropertyBus.getInstance().post("describedState", null);
      this.popup.sendEvent(DragType.POPUP_HIDE, this, true);
      return false;
   }
}
