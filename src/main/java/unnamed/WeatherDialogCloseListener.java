package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener fermant la boîte de dialogue lors d'une action.
 */
class WeatherDialogCloseListener implements ActionListener {
    final WeatherSettingsDialog dialog;

    /**
     * One listener per dialog, holding the dialog it closes.
     */
    WeatherDialogCloseListener(WeatherSettingsDialog weathersettingsdialog) {
        this.dialog = weathersettingsdialog;
    }

    @Override
    public void actionPerformed(ActionEvent actionevent) {
        // Any action on this listener closes the dialog; the event's source and command are
        // ignored.
        this.dialog.closeDialog();
    }
}
