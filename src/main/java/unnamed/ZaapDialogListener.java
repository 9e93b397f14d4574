/*
 * Removes the frame returned by ZaapDialog.createDialog when the text "zaapDialog" arrives; null
 * text throws, because equals is called on it.
 */
package unnamed;

class ZaapDialogListener implements TextListener {
   final ZaapDialog owner;

   ZaapDialogListener(ZaapDialog owner) { this.owner = owner; }

   @Override
   public void onText(String data) {
       if (data.equals("zaapDialog")) {
           GameContext.getInstance().removeFrame(ZaapDialog.createDialog());
       }

   }
}
