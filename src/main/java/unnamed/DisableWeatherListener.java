/*
 * Turns the dialog's weather model off while the toggle is selected.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class DisableWeatherListener implements ItemListener {

	final WeatherSettingsDialog owner;

	DisableWeatherListener(WeatherSettingsDialog owner) {
		this.owner = owner;
		return;
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		int state = e.getStateChange();
		// 1 is ItemEvent.SELECTED; deselecting re-enables the model.
		boolean enabled = (state == 1);

		owner.weatherModel.setEnabled(!enabled);
		return;
	}
}
