/*
 * Removes Dialog's shared listener from the game context when certain dialog names arrive as text.
 */
package unnamed;

class DialogEventListener implements TextListener {
   final Dialog dialog;

   DialogEventListener(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onText(String event) {
      // Because && binds tighter than ||, the contains check guards only
      // lockedCollectMachineDialog.
      if (event.equals("equipmentDialog") || event.equals("freeCollectMachineDialog") || event.equals("lockedCollectMachineDialog") && GameContext.getInstance().contains(Dialog.getListener())) {
         GameContext.getInstance().remove(Dialog.getListener());
      }

   }
}
