package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Weather of the world: the intensity of each kind of weather from 0 to 1, the wind, and whether
 * weather is shown at all. Listeners are told of each intensity change.
 */
public class WeatherSystem {
   private final HashMap<Weather, Float> intensities = new HashMap<Weather, Float>();
   private final ArrayList<Listener5<Weather>> listeners = new ArrayList<Listener5<Weather>>();
   private float wind;
   private boolean enabled = true;

   public void addListener(final Listener5<Weather> listener) {
      // A listener is kept only once, so it is told once per change.
      if (!listeners.contains(listener)) {
         listeners.add(listener);
      }
   }

   public void removeListener(final Listener5<Weather> listener) {
      listeners.remove(listener);
   }

   /**
    * Intensity of the weather, 0 when it was never set.
    */
   public float getIntensity(final Weather weather) {
      final Float value = intensities.get(weather);
      return value == null ? 0f : value;
   }

   /**
    * Sets the intensity, kept between 0 and 1, and tells the listeners; while the weather is
    * disabled the value is kept and the listeners hear of it once it is enabled again.
    */
   public void setIntensity(final Weather weather, final float intensity) {
      // Clamped: 1.7 is stored as 1, and -0.2 as 0.
      final float value = Math.max(0f, Math.min(1f, intensity));
      intensities.put(weather, value);
      if (enabled) {
         fire(weather, value);
      }
   }

   private void fire(final Weather weather, final float value) {
      for (int i = 0; i < listeners.size(); i++) {
         listeners.get(i).onIntensityChange(weather, value);
      }
   }

   public float getWind() {
      return wind;
   }

   public void setWind(final float wind) {
      // Wind is not clamped and no listener is told of it.
      this.wind = wind;
   }

   public boolean isEnabled() {
      return enabled;
   }

   /**
    * Disabling sets every weather to 0 for the listeners; enabling gives them the kept
    * intensities back.
    */
   public void setEnabled(final boolean enabled) {
      // No change, no events: enabling twice does not resend the intensities.
      if (this.enabled == enabled) {
         return;
      }
      this.enabled = enabled;
      // Iterates a copy of the keys; only weathers that were ever set are announced.
      for (final Weather weather : new ArrayList<Weather>(intensities.keySet())) {
         fire(weather, enabled ? intensities.get(weather) : 0f);
      }
   }
}
