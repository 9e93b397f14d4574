/*
 * Shows each updated value in the dialog's rain label and applies it as the weather model's rain
 * intensity.
 */
package unnamed;

class PluieChangeListener extends WeatherUpdater {

	final WeatherSettingsDialog owner;

	PluieChangeListener(WeatherSettingsDialog owner) {
		this.owner = owner;
	}

	@Override
	protected void update(float value) {
		owner.showValue(owner.pluieValueLabel, value);
		owner.weatherModel.setIntensity(Weather.RAIN, value);
		return;
	}
}
