/*
 * Scrolls a tabbed container's tab strip forward by one, capped at the last tab index, but only
 * while the container is fully enabled.
 */
package unnamed;

class TabIncrementListener implements ElementFilterListener {
   TabIncrementListener(TabbedContainer container) {
      this.tabbedPane = container;
   }

   @Override
   public boolean accepts(ActionEvent event) {
      if(this.tabbedPane.isEnabledFull()) {
         int previousOffset = this.tabbedPane.scrollOffset;
         // With three tabs the offset stops at 2; clicking again at that point leaves the
         // container untouched.
         this.tabbedPane.scrollOffset = Math.min(this.tabbedPane.tabs.size() - 1, this.tabbedPane.scrollOffset + 1);
         if(this.tabbedPane.scrollOffset != previousOffset) {
            this.tabbedPane.dirty = true;
            this.tabbedPane.setNeedsToPreProcess();
         }
      }

      return false;
   }

   final TabbedContainer tabbedPane;
}
