package unnamed;

/**
 * The weather of a zone: clear, rain, snow, or storm (rain at full strength).
 */
public enum Weather {
	SUNNY,
	RAIN,
	SNOW,
	/**
	 * WeatherCalculator picks STORM over RAIN when the wind is strong.
	 */
	STORM
}
