/*
 * Puts the button's appearance into its exit state only when the button is fully enabled, and
 * always returns false.
 */
package unnamed;

class ExitAppearanceListener implements ElementFilterListener {
   final ButtonWidget button;

   ExitAppearanceListener(ButtonWidget button) {
      this.button = button;
   }

   @Override
   public boolean accepts(ActionEvent event) {
      if (this.button.isEnabledFull()) {
         this.button.getAppearance().exit();
      }

      return false;
   }
}
