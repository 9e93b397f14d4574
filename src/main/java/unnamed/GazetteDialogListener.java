package unnamed;

/**
 * Opens a new gazette only when the incoming text is exactly "gazetteDialog".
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
         GameContext.get().open(Gazette.create());
      }

   }
}
