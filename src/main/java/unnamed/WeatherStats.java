package unnamed;

/**
 * What a weather board shows: the weather reading it was opened on, taken from the weather
 * context when first asked; reset (when the board is hidden) forgets it.
 */
final class WeatherStats {
    private Reading reading;

    Reading getReading() {
        // Fetched once; later readings of the context are not seen until reset.
        if (reading == null)
            reading = WeatherContext.getInstance().getEnvironment().getReading();
        return reading;
    }

    void reset() {
        reading = null;
    }
}
