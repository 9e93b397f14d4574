/*
 * Shows each updated value in the dialog's snow label and applies it as the weather model's snow
 * intensity.
 */
package unnamed;

class NeigeChangeListener extends WeatherUpdater {

	final WeatherSettingsDialog owner;

	NeigeChangeListener(WeatherSettingsDialog owner) {
		this.owner = owner;
	}

	@Override
	protected void update(float value) {
		owner.showValue(owner.neigeValueLabel, value);
		owner.weatherModel.setIntensity(Weather.SNOW, value);
	}
}
