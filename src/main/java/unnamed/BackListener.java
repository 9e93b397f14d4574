/*
 * Listens for SWT events and, on each one, sends the owning panel's browser back one step in its
 * history.
 */
package unnamed;

import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

class BackListener implements Listener {
	final BrowserPanel owner;

	BackListener(BrowserPanel panel) {
		this.owner = panel;
	}

	@Override
	public void handleEvent(Event event) {
		owner.browser.back();
	}
}
