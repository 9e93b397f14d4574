/*
 * When a page load completes, notifies the owning panel's handler if one is set, then hides and
 * stops the panel's progress indicator.
 */
package unnamed;

import org.eclipse.swt.browser.ProgressAdapter;
import org.eclipse.swt.browser.ProgressEvent;

class ProgressCompletionListener extends ProgressAdapter {
    final BrowserPanel owner;

    ProgressCompletionListener(BrowserPanel owner) {
        this.owner = owner;
    }

    @Override
    public void completed(ProgressEvent event) {
        if (owner.handler != null) {
            owner.handler.onLoadComplete();
        }

        owner.progressIndicator.setVisible(false);
        owner.progressIndicator.stop();
    }
}
