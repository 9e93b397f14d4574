package unnamed;

/** The weather environment: the current reading, null until one is set (see {@link WeatherContext}). */
public final class WeatherEnvironment {
    /**
     * Volatile, so a reading set on one thread is seen by readers on another.
     */
    private volatile Reading reading;

    public Reading getReading() {
        return reading;
    }

    public Reading getCurrentReading() {
        return getReading();
    }

    void setReading(final Reading reading) {
        this.reading = reading;
    }
}
