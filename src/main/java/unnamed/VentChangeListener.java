/*
 * Shows each updated value in the dialog's wind label and sets it as the weather model's wind.
 */
package unnamed;

class VentChangeListener extends WeatherUpdater {

	final WeatherSettingsDialog owner;

	VentChangeListener(WeatherSettingsDialog owner) {
		this.owner = owner;
		return;
	}

	@Override
	protected void update(float value) {
		owner.showValue(owner.ventValueLabel, value);
		owner.weatherModel.setWind(value);
		return;
	}
}
