/*
 * Puts the button's appearance into its enter state only when the button is fully enabled, and
 * always returns false.
 */
package unnamed;

class EnterAppearanceListener implements ElementFilterListener {
   final ButtonWidget button;

   EnterAppearanceListener(ButtonWidget button) {
      this.button = button;
   }

   @Override
   public boolean accepts(ActionEvent event) {
      if (this.button.isEnabledFull()) {
         this.button.getAppearance().enter();
      }

      return false;
   }
}
