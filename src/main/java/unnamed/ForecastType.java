package unnamed;

/**
 * The values a climate forecast is made of.
 */
public enum ForecastType {
	/**
	 * The declaration order fixes each value's ordinal and the order of values().
	 */
	WAKFU_PLAYER,
	WAKFU_ZONE,
	HUMIDITY,
	WIND,
	TEMPERATURE,
	DAY_RATIO,
	SEASON
}
