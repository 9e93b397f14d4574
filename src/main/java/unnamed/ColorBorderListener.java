package unnamed;

/**
 * Pushes the progress bar's colours to its widget again when its border colour element changes.
 */
final class ColorBorderListener implements ElementFilterListener {
   final ProgressBarAppearance owner;

   ColorBorderListener(final ProgressBarAppearance owner) {
      this.owner = owner;
   }

   @Override
   public boolean accepts(final ActionEvent event) {
      // Refreshes every colour of the bar, not only the border, and always returns true.
      owner.updateColors();
      return true;
   }
}
