/*
 * Shows the panel and hides the host's icon widget when there is one, the inverse of
 * HidePanelHandler; it returns false.
 */
package unnamed;

class ShowPanelHandler implements ElementFilterListener {
   final ContainerWidget panel;
   final TimedWidget host;

   ShowPanelHandler(TimedWidget host, ContainerWidget panel) {
      this.host = host;
      this.panel = panel;
   }

   @Override
   public boolean accepts(ActionEvent evt) {
      if (this.host.iconWidget != null) {
         this.host.iconWidget.setVisible(false);
      }

      this.panel.setVisible(true);
      return false;
   }
}
