/*
 * Listener that, on any event, clears the describedIcon property, sends a popup-hide event to its
 * popup and returns false.
 */
package unnamed;

final class DescribedIconPopupHider implements ElementFilterListener {
   final PlacedWidget popup;

   DescribedIconPopupHider(PlacedWidget popup) {
      this.popup = popup;
   }

   @Override
   public boolean accepts(ActionEvent evt) {
      PropertyBus.getInstance().post("describedIcon", null);
      this.popup.sendEvent(DragType.POPUP_HIDE, this, true);
      return false;
   }
}
