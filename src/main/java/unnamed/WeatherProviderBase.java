package unnamed;

/**
 * What the weather is on a map of the world: rain, fog, wind, clouds, snow and temperature, and
 * the game date and hour it is read at. Each map's part is asked of the zone it covers.
 */
public abstract class WeatherProviderBase
{
	/**
	 * Every per-map query takes the zone, so a provider answers for each zone separately.
	 */
	public abstract boolean isRaining(WeatherZone zone);

	public abstract PairMap<EffectType, Coordinates> getEffects(WeatherZone zone);

	public abstract ItemType getSky(WeatherZone zone);

	/** The game date, packed as yyyymmdd. */
	public abstract int getDate();

	/** The game hour, packed as hhmm. */
	public abstract int getHour();

	public abstract CellPosition getWind(WeatherZone zone);

	public abstract int getRainLevel(WeatherZone zone, long position);

	/**
	 * Fog comes as a byte, the same type as WeatherZone's fog level.
	 */
	public abstract byte getFog(WeatherZone zone);

	public abstract QueryMap<Item9, Query> getPrecipitationMap(WeatherZone zone);

	public abstract CloudType getCloudType(WeatherZone zone);

	public abstract int getTemperatureMax(WeatherZone zone, long sample);

	public abstract int getPrecipitation(WeatherZone zone, long sample);

	public abstract int getTemperatureMin(WeatherZone zone, long sample);

	public abstract int getWindSpeed(WeatherZone zone, long sample);

	public abstract SnowState getSnow(WeatherZone zone);

	/** The zone that holds the absolute position, null when none does. */
	public abstract WeatherZone getMapAt(long absolutePosition);
}
