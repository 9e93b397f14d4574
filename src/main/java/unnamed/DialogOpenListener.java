/*
 * Removes the current ClientHost's frame from GameContext when the text "fleaDialog" or
 * "equipmentDialog" arrives.
 */
package unnamed;

class DialogOpenListener implements TextListener {

   final ClientHost host;


   DialogOpenListener(final ClientHost host) {
      this.host = host;
   }


   @Override
   public void onText(final String text) {
      // The text must be non-null, since equals is called on it.
      if (text.equals("fleaDialog") || text.equals("equipmentDialog"))
         GameContext.getInstance().removeFrame(ClientHost.getCurrent());
   }

}
