/*
 * Removes the dimensional bag appearance frame from the game context when the text names the
 * appearance manager dialog.
 */
package unnamed;

class DimensionalBagDialogListener implements TextListener {
   final DimensionalBagAppearanceFrame owner;

   DimensionalBagDialogListener(DimensionalBagAppearanceFrame owner) {
      this.owner = owner;
   }

   @Override
   public void onText(String dialogName) {
      // Any other dialog name is ignored.
      if (dialogName.equals("dimensionalBagAppearanceManagerDialog")) {
         GameContext.getInstance().remove(DimensionalBagAppearanceFrame.getInstance());
      }

   }
}
