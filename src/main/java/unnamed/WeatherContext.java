package unnamed;

/**
 * The weather context of the client: the current weather reading (set by the reading itself when
 * it updates its views) and the event manager the weather board registers with.
 */
public final class WeatherContext {
    /**
     * Built eagerly; its single environment lives as long as the class.
     */
    private static final WeatherContext INSTANCE = new WeatherContext();

    private final WeatherEnvironment environment = new WeatherEnvironment();

    private WeatherContext() {
    }

    public static WeatherContext getInstance() {
        return INSTANCE;
    }

    /** The interface's property and field-change bus. */
    public static PropertyBus getEventManager() {
        return PropertyBus.getInstance();
    }

    public WeatherEnvironment getEnvironment() {
        return environment;
    }

    /**
     * getManager and getWorld both return the same object as getEnvironment.
     */
    public WeatherEnvironment getManager() {
        return getEnvironment();
    }

    public WeatherEnvironment getWorld() {
        return getEnvironment();
    }

    /** Makes the reading the current one. */
    public void setWeather(final Reading reading) {
        // The environment's field is volatile, so a reading set here is seen by other threads.
        environment.setReading(reading);
    }
}
