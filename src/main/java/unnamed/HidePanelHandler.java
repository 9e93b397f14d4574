/*
 * Hides the panel and, when the host has an icon widget, shows that icon instead; it returns
 * false.
 */
package unnamed;

class HidePanelHandler implements ElementFilterListener {
   final ContainerWidget panel;
   final TimedWidget host;

   HidePanelHandler(TimedWidget host, ContainerWidget panel) {
      this.host = host;
      this.panel = panel;
   }

   @Override
   public boolean accepts(ActionEvent evt) {
      if (this.host.iconWidget != null) {
         this.host.iconWidget.setVisible(true);
      }

      this.panel.setVisible(false);
      return false;
   }
}
