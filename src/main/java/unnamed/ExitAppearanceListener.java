package unnamed;

class ExitAppearanceListener implements ElementFilterListener {
   final Button2 button;

   ExitAppearanceListener(Button2 button) {
      this.button = button;
   }

   @Override
   public boolean accepts(ActionEvent event) {
      // Only a fully enabled button leaves its hover appearance. Always returns false.
      if (this.button.isEnabledFull()) {
         this.button.getAppearance().exit();
      }

      return false;
   }
}
