/*
 * Float value that reports the world's current temperature from the weather context, or 0 when
 * there is no reading.
 */
package unnamed;

public class TemperatureFloatValue extends FloatValueBase {
  TemperatureFloatValue(AbstractProviderBase source) {
    super(source);
  }

  @Override
  protected Float getValue() {
    Reading reading = WeatherContext.getInstance().getWorld().getReading();
    return (reading == null) ? (float)0 : reading.getTemperature();
  }
}
