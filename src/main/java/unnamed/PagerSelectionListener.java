package unnamed;

import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * The panel's close button folds the frame around the page.
 */
class PagerSelectionListener implements Listener {
   final BrowserPanel owner;

   PagerSelectionListener(final BrowserPanel owner) {
      this.owner = owner;
   }

   @Override
   public void handleEvent(final Event event) {
      // Any event from the button ends the waiting state, whatever its type.
      owner.setWaiting(false);
   }
}
