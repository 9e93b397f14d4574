/*
 * Forwards weather intensity changes to the matching effect in the handler map, treating rain as
 * two effects.
 */
package unnamed;

import java.util.HashMap;

class WeatherStateListener implements Listener5<Weather> {

	final HashMap handlers;

	final WeatherSystem weatherSystem;

	WeatherStateListener(WeatherSystem system, HashMap map) {
		this.weatherSystem = system;
		this.handlers = map;
	}

	@Override
	public boolean onIntensityChange(Weather weather, float intensity) {
		if (weather == Weather.RAIN) {
			// full intensity rain turns into a storm; the other of the two effects is silenced
			weather = intensity == 1.0F ? Weather.STORM : Weather.RAIN;
			// E.g. RAIN at 1.0 sets STORM to 1.0 and RAIN to 0; RAIN at 0.5 sets STORM to 0 and
			// RAIN to 0.5.
			WeatherEffect effect = (WeatherEffect) handlers.get(intensity != 1.0F ? Weather.STORM : Weather.RAIN);

			if (effect != null) {
				effect.setIntensity(0.0F);
			}
		}

		WeatherEffect effect = (WeatherEffect) handlers.get(weather);
		if (effect != null) {
			effect.setIntensity(intensity);
		}

		return true;
	}
}
