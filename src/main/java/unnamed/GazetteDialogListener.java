package unnamed;

/**
 * Removes the gazette frame only when the closed dialog is exactly "gazetteDialog".
 */
class GazetteDialogListener implements TextListener {
   final Gazette owner;

   GazetteDialogListener(Gazette gazette) {
      this.owner = gazette;
   }

   @Override
   public void onText(String text) {
      // Calling equals on text throws if text is null; any other string is ignored.
      if(text.equals("gazetteDialog")) {
         GameContext.get().removeFrame(Gazette.create());
      }

   }
}
