/*
 * Stores the current weather inputs and the trend, precipitation and wind level derived from them,
 * plus a daily trend and wind level. updateWeather and updateDayWeather each combine the inputs
 * with their offsets, ask WeatherCalculator for a trend, and raise a dirty flag when the trend or
 * the wind level changes. updateViews publishes the reading, sends a day-weather window message
 * only while the day flag is set, and clears both flags.
 */
package unnamed;

import org.apache.log4j.Logger;

/**
 * Holds the current and daily weather readings and refreshes the weather views.
 */
public final class Reading {
    protected static final Logger logger = Logger.getLogger(Reading.class);

    private float temperatureMin;
    private float temperatureMax;
    private float temperature;
    private float[] windVector;
    private float cloudCover;
    /**
     * Starts SUNNY; both dirty flags start true, so the first updateViews sends the day message
     * even before any change.
     */
    private Weather trend = Weather.SUNNY;
    private Humidity precipitation = Humidity.DRY;

    //precipitation

    private float precipitationIntensity = 0F;
    /**
     * Stays -1 until updateWeather stores a duration; only toString reads it.
     */
    private int precipitationDuration = -1;
    private float intensityOffset;

    //wind

    private float wind;
    private float windOffset;
    private WindLevel windStrength = WindLevel.NONE;


    //gestion de la fréquence de l'info

    private boolean weatherDirty = true;
    private boolean dayWeatherDirty = true;


    //données journalières

    private Weather dayTrend = Weather.SUNNY;
    private WindLevel dayWindStrength = WindLevel.NONE;
    private float dayTemperatureMin;
    private float dayTemperatureMax;
    private float dayWind;

    public float getDayWind() {
        return this.dayWind;
    }

    public float getTemperature() {
        return this.temperature;
    }

    public void setTemperature(final float value) {
        this.temperature = value;
    }


    public float getTemperatureMin() {
        return this.temperatureMin;
    }

    public float getTemperatureMax() {
        return this.temperatureMax;
    }

    /** The current value of the reading: its temperature. */
    public float getValue() {
        return getTemperature();
    }

    /**
     * Where the temperature stands between the minimum (0) and the maximum (1); 0 when the two
     * are equal.
     */
    public float getRatio() {
        final float range = this.temperatureMax - this.temperatureMin;
        // Example: min 10, max 20 and temperature 15 give 0.5; a temperature of 25 gives 1.5, as
        // nothing clamps the result.
        return range == 0.0f ? 0.0f : (this.temperature - this.temperatureMin) / range;
    }

    public float getWindVectorX() {
        // Reads 0 while no vector is set; updateWeather keeps the caller's array itself, so later
        // edits to that array show here.
        return (this.windVector != null) ? this.windVector[0] : 0F;
    }

    public float getWindVectorY() {
        return (this.windVector != null) ? this.windVector[1] : 0F;
    }

    public float getCloudCover() {
        return this.cloudCover;
    }

    public float getPrecipitationIntensity() {
        return this.precipitationIntensity;
    }


    public float getWind() {
        return this.wind;
    }


    public Weather getTrend() {
        return this.trend;
    }


    public Humidity getPrecipitation() {
        return this.precipitation;
    }

    public WindLevel getWindStrength() {
        return this.windStrength;
    }

    public Weather getDayTrend() {
        return this.dayTrend;
    }

    public WindLevel getDayWindStrength() {
        return this.dayWindStrength;
    }

    public static WindLevel computeWindStrength(final float wind) {
        // Thresholds: 0.2 gives NONE, 0.5 gives MODERATE, and 0.66 or above gives STRONG.
        if (wind < 0.33f) {
            return WindLevel.NONE;
        }
        if (wind < 0.66f) {
            return WindLevel.MODERATE;
        }
        return WindLevel.STRONG;
    }

    public void updateWeather(final float temperature, final float temperatureMin, final float temperatureMax, final float cloudCover, final float[] windVector, final float precipitationIntensity, final int precipitationDuration, final float intensityOffset, final float wind, final float windOffset) {

        final float cumulatedHumidity = precipitationIntensity + intensityOffset;
        // Cloud cover is added to the temperature before the trend is computed.
        final float cumulatedTemperature = temperature + cloudCover;
        final float cumulatedWind = wind + windOffset;
        final Weather newTrend = WeatherCalculator.compute(cumulatedHumidity, cumulatedTemperature, cumulatedWind);

        if (newTrend != this.trend) {
            this.weatherDirty = true;
            this.trend = newTrend;
        }

        // Precipitation is derived from the same intensity-plus-offset sum as the humidity passed
        // to the calculator.
        this.precipitation = Humidity.fromHumidity(precipitationIntensity + intensityOffset);
        this.precipitationIntensity = precipitationIntensity;
        this.precipitationDuration = precipitationDuration;

        this.temperature = temperature;
        this.temperatureMin = temperatureMin;
        this.temperatureMax = temperatureMax;
        this.windVector = windVector;
        this.cloudCover = cloudCover;
        this.windOffset = windOffset;
        this.intensityOffset = intensityOffset;
        this.wind = wind;

        // The level comes from the raw wind without windOffset, whereas the trend used the summed
        // wind.
        final WindLevel windStrength = computeWindStrength(wind);

        if (this.windStrength != windStrength) {
            this.weatherDirty = true;
            this.windStrength = windStrength;
        }
    }

    public void updateDayWeather(final float dayTempMin, final float dayTempMax, final float tempOffset, final float windValue, final float windValueOffset, final float dayWind, final float dayWindOffset) {
        // Both day bounds are shifted by the same offset: 10 and 20 with offset 2 become 12 and
        // 22.
        this.dayTemperatureMin = dayTempMin + tempOffset;
        this.dayTemperatureMax = dayTempMax + tempOffset;
        this.dayWind = dayWind;

        final float cumulatedWind = windValue + windValueOffset;

        // The humidity passed to the calculator is built from the day wind plus its offset.
        final float cumulatedHumidity = dayWind + dayWindOffset;
        // Midpoint of the shifted bounds: 12 and 22 give 17.
        final float cumulatedTemperature = (this.dayTemperatureMin + this.dayTemperatureMax) * 0.5f;
        final Weather newTrend = WeatherCalculator.compute(cumulatedHumidity, cumulatedTemperature, cumulatedWind);

        if (newTrend != this.dayTrend) {
            this.dayWeatherDirty = true;
            this.dayTrend = newTrend;
        }

        // The day wind level uses the summed wind, offset included.
        final WindLevel windStrength = computeWindStrength(cumulatedWind);

        if (windStrength != this.dayWindStrength) {
            this.dayWeatherDirty = true;
            this.dayWindStrength = windStrength;
        }
    }

    public void updateViews(final CharacterEntity character) {
        WeatherContext.getInstance().setWeather(this);

        // Trend and wind reach the panel on every call, dirty or not.
        UiRegistry.weatherPanel.setTrend(this.trend);
        UiRegistry.weatherPanel.setWind(this.wind);

        // The flag is cleared as the message is sent, so the message goes out once per change
        // until an update marks it again.
        if (this.dayWeatherDirty) {
            this.dayWeatherDirty = false;
            final WindowMessage message = WindowType.DAY_WEATHER_UPDATE.createWindow();
            message.setEntity(character);
            WindowMessenger.main.send(message);
        }
        if (this.weatherDirty) {
            // This flag is only cleared here; the panel calls above run regardless of it.
            this.weatherDirty = false;
        }
        Reading.logger.debug("****** Mise \u00e0 jour des vues relatives \u00e0 la m\u00e9t\u00e9o : " + this.toString());
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();
        sb.append("Weather ").append("{").append("\n");
        sb.append("\t").append("temperature : ").append(this.temperature).append("\u00b0").append("\n");
        sb.append("\t").append("tendance : ").append(this.trend.toString()).append("\n");
        sb.append("\t").append("precipitations : d=").append(this.precipitationDuration).append(", i=").append(this.precipitationIntensity).append("\n");
        // The wind is printed over a fixed 1.0.
        sb.append("\t").append("wind : ").append(this.wind).append(" / ").append(1.0f).append("\n");
        sb.append("}").append("\n");
        return sb.toString();
    }
}
