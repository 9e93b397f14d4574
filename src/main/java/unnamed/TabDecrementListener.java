/*
 * Scrolls a tabbed container's tab strip back by one, never below offset 0, and marks the
 * container for re-layout only when the offset actually moved.
 */
package unnamed;

class TabDecrementListener implements ElementFilterListener {
   TabDecrementListener(TabbedContainer container) {
      this.tabbedPane = container;
   }

   @Override
   public boolean accepts(ActionEvent event) {
      int previousOffset = this.tabbedPane.scrollOffset;
      this.tabbedPane.scrollOffset = Math.max(0, this.tabbedPane.scrollOffset - 1);
      if(this.tabbedPane.scrollOffset != previousOffset) {
         this.tabbedPane.dirty = true;
         this.tabbedPane.setNeedsToPreProcess();
      }

      return false;
   }

   final TabbedContainer tabbedPane;
}
