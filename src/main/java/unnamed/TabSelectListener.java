/*
 * Makes its radio button the container's selected tab when clicked, skipping setSelectedTab when
 * that button is already selected; it always returns false.
 */
package unnamed;

class TabSelectListener implements ElementFilterListener {
   TabSelectListener(TabbedContainer container, RadioButton button) {
      this.tabbedPane = container;
      this.tab = button;
   }

   @Override
   public boolean accepts(ActionEvent event) {
      if(this.tab != this.tabbedPane.selectedTab) {
         this.tabbedPane.setSelectedTab(this.tab);
      }

      return false;
   }

   final RadioButton tab;
   final TabbedContainer tabbedPane;
}
