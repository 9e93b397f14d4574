/*
 * Keeps an address field in step with the browser: each reported location change replaces the
 * field's text with the new location.
 */
package unnamed;

import org.eclipse.swt.browser.LocationAdapter;
import org.eclipse.swt.browser.LocationEvent;
import org.eclipse.swt.widgets.Text;

class LocationTextListener extends LocationAdapter {
    final BrowserPanel owner;
    final Text addressField;

    LocationTextListener(BrowserPanel owner, Text addressField) {
        this.owner = owner;
        this.addressField = addressField;
    }

    @Override
    public void changed(LocationEvent e) {
        addressField.setText(e.location);
    }

}
