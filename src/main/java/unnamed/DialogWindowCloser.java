/*
 * Window listener that forwards a window-closing event to the given WeatherSettingsDialog's
 * closeDialog; other window events keep WindowAdapter's empty handlers.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DialogWindowCloser extends WindowAdapter {
    final WeatherSettingsDialog dialog;

    DialogWindowCloser(WeatherSettingsDialog weathersettingsdialog) {
        super();
        this.dialog = weathersettingsdialog;
    }

    @Override
    public void windowClosing(WindowEvent windowevent) {
        this.dialog.closeDialog();
    }
}
