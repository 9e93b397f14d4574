package unnamed;

import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 * Opens the address typed in the location field.
 */
class NavigateListener implements Listener {
   final BrowserPanel owner;
   final Text locationBar;

   NavigateListener(final BrowserPanel owner, final Text locationBar) {
      this.owner = owner;
      this.locationBar = locationBar;
   }

   @Override
   public void handleEvent(final Event event) {
      // The text is read when the event fires and passed on as typed, even when empty.
      owner.setUrl(locationBar.getText());
   }
}
