package unnamed;

/**
 * Turns the weather inputs into a trend: dry air gives sun; wet air gives a storm in strong wind,
 * snow at or below 0 degrees, rain otherwise (humidity classes: {@link Humidity}, wind classes:
 * {@link Reading#computeWindStrength}).
 */
final class WeatherCalculator {
    private WeatherCalculator() {
    }

    static Weather compute(final float humidity, final float temperature, final float wind) {
        // Dryness wins over everything: dry air is sunny whatever the wind or temperature.
        if (Humidity.fromHumidity(humidity) == Humidity.DRY)
            return Weather.SUNNY;
        if (Reading.computeWindStrength(wind) == WindLevel.STRONG)
            return Weather.STORM;
        // Exactly 0 degrees counts as snow.
        return temperature <= 0.0f ? Weather.SNOW : Weather.RAIN;
    }
}
