/*
 * Text listener that selects a fixed index on its command list when the expected text arrives,
 * then unregisters itself from the Translator.
 */
package unnamed;

class SelectOnMatch implements TextListener {
   final String expectedText;
   final int index;
   final CommandList target;

   SelectOnMatch(CommandList target, String text, int index) {
      this.target = target;
      this.expectedText = text;
      this.index = index;
   }

   @Override
   public void onText(String text) {
      // Null or different text is ignored, and the listener stays registered.
      if (text != null && text.equals(this.expectedText)) {
         this.target.select(this.index);
         Translator.getInstance().unregister(this);
      }
   }
}
