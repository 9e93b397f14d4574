package unnamed;

/**
 * Pushes the progress bar's colours to its widget again when its fill colour element changes.
 */
final class ColorFillListener implements ElementFilterListener {
   final ProgressBarAppearance owner;

   ColorFillListener(final ProgressBarAppearance owner) {
      this.owner = owner;
   }

   @Override
   public boolean accepts(final ActionEvent event) {
      // Refreshes every colour of the bar, not only the fill, and always returns true.
      owner.updateColors();
      return true;
   }
}
