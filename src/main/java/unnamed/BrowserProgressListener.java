/*
 * When a browser finishes loading, wakes the current SWT display so a thread sleeping in its event
 * loop runs again; progress changes are ignored.
 */
package unnamed;

import org.eclipse.swt.browser.ProgressEvent;
import org.eclipse.swt.browser.ProgressListener;
import org.eclipse.swt.widgets.Display;

class BrowserProgressListener implements ProgressListener
{
	final BrowserHost browserControl;

	BrowserProgressListener(BrowserHost browserControl)
	{
		this.browserControl = browserControl;
	}

	public void changed(ProgressEvent progressevent)
	{
	}

	public void completed(ProgressEvent progressevent)
	{
		Display.getCurrent().wake();
	}
}
