/*
 * Moves the owning panel's browser forward in its history on every event it handles, ignoring the
 * event itself.
 */
package unnamed;

import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

class ForwardListener implements Listener {
    final BrowserPanel owner;

    ForwardListener(BrowserPanel owner) {
        this.owner = owner;
    }

    @Override
    public void handleEvent(Event e) {
        owner.browser.forward();
    }
}
