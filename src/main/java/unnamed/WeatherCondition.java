package unnamed;

import java.io.IOException;

/**
 * A condition on the weather where the player stands, made by the weather condition factories
 * (rain, snow, wind, indoor). They read the weather where the client shows it:
 * {@link UiRegistry#INSTANCE} (the weather over the world, null while none is shown) and
 * {@link UiRegistry#weatherPanel} (the wind, 0 to 1). They store nothing beyond the negation flag.
 */
public abstract class WeatherCondition extends NegatableCondition {

    /** The weather shown over the world, null when none. */
    protected static Weather currentWeather() {
        // The cast lets null through when no weather is shown.
        return (Weather) UiRegistry.INSTANCE.getFieldValue(UiRegistry.WEATHER_FIELD);
    }

    /** The wind shown on the weather panel, 0 to 1. */
    protected static float currentWind() {
        // Unboxing: a null wind value would throw NullPointerException here.
        return (Float) UiRegistry.weatherPanel.getFieldValue(UiRegistry.WIND_FIELD);
    }

    /**
     * Only the negation flag is kept, so the content is empty in both directions.
     */
    @Override
    protected void readContent(final ByteReader reader) {
    }

    @Override
    protected void writeContent(final DataWriter writer) throws IOException {
    }

    /** A copy of this condition with the same negation flag. */
    protected final ItemEffect copyInto(final WeatherCondition condition) {
        condition.setNegated(this.isReady());
        return condition;
    }
}
