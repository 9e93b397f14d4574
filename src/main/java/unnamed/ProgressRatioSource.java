package unnamed;

/**
 * Value source that returns the ratio of the current reading, or 0 when
 * there is no reading.
 */
public class ProgressRatioSource extends FloatValueBase {

    /**
     * Constructor
     *
     * @param provider value provider
     */
    ProgressRatioSource(AbstractProviderBase provider) {
        super(provider);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Float getValue() {
        // Read each time it is called, so the value follows the current environment reading.
        WeatherEnvironment env = WeatherContext.getInstance().getEnvironment();

        Reading reading = env.getCurrentReading();
        // Without a reading the ratio is 0 rather than null.
        return reading == null ? 0.0f : reading.getRatio();
    }
}
