/*
 * Listener that, on any event, posts null for describedState, tells its popup to hide and returns
 * false.
 */
package unnamed;

final class DescribedStatePopupCloser implements ElementFilterListener {
   final PlacedWidget popup;

   DescribedStatePopupCloser(PlacedWidget popup) {
      this.popup = popup;
   }

   @Override
   public boolean accepts(ActionEvent evt) {
      PropertyBus.getInstance().post("describedState", null);
      this.popup.sendEvent(DragType.POPUP_HIDE, this, true);
      return false;
   }
}
